/*
 * Runs on the timer's thread and builds the list to show from adapter.notesSource. It then posts
 * the swap of adapter.notes and a full refresh to the main looper, so the list the adapter reads
 * only changes on the main thread. Both sides are lowercased with Locale.ROOT, so matches don't
 * depend on the device language.
 */
package adapters;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

import entities.Note;

/**
 * Filters the adapter's notes by title and text, ignoring case, then shows the result on the
 * main thread. Blank keywords show every note again.
 */
public final class SearchTask extends TimerTask {
    public final NotesAdapter adapter;
    public final String keyword;

    public SearchTask(NotesAdapter adapter, String keyword) {
        this.adapter = adapter;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        List<Note> shown;
        // Only this blank test trims; a keyword like "ab " is matched with its trailing space.
        if (keyword.trim().isEmpty()) {
            shown = adapter.notesSource;
        } else {
            // Example: "MiLk" becomes "milk" and matches a title "Buy Milk", which lowercases to
            // "buy milk".
            String needle = keyword.toLowerCase(Locale.ROOT);
            shown = new ArrayList<>();
            for (Note note : adapter.notesSource) {
                if (contains(note.title, needle) || contains(note.noteText, needle)) shown.add(note);
            }
        }
        // A lambda may only capture effectively final locals, and shown is assigned in two
        // branches.
        List<Note> result = shown;
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.notes = result;
            adapter.notifyDataSetChanged();
        });
    }

    private static boolean contains(String text, String needle) {
        // A null title or text never matches.
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
