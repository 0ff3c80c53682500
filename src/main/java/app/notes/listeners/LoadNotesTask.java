/*
 * Reads every note from the database off the main thread and merges the result into MainActivity's
 * list and adapter. The action code chooses how.
 */
package app.notes.listeners;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.EditText;

import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.MainActivity;
import com.evmenex.codebyanju.project.noteit.database.NotesDatabase;

import java.util.List;

import adapters.SearchTask;
import entities.Note;

@SuppressLint("StaticFieldLeak")
public final class LoadNotesTask extends AsyncTask<Void, Void, List<Note>> {

    public final MainActivity activity;
    /**
     * 1 puts the first loaded note at the top, 2 updates the selected position and then reloads
     * everything, 3 reloads everything, and any other value changes nothing.
     */
    public final int action;
    public final boolean notifyRemoved;

    public LoadNotesTask(MainActivity activity, int action, boolean notifyRemoved) {
        this.activity = activity;
        this.action = action;
        this.notifyRemoved = notifyRemoved;
    }

    @Override
    public List<Note> doInBackground(Void... voids) {
        return NotesDatabase.getInstance(activity.getApplicationContext())
                        .noteDao().getAllNotes();
    }

    @Override
    public void onPostExecute(List<Note> notes) {

        super.onPostExecute(notes);
        // Example: action 2, selectedIndex 4, notifyRemoved false removes item 4, inserts loaded
        // note 4 at index 4, notifies a change there, then falls through to the full reload below.
        if (action != 3) {
            if (action == 1) {
                // Requires at least one loaded note, since get(0) throws on an empty list; this
                // path returns without the full reload.
                activity.notesList.add(0, notes.get(0));
                activity.notesAdapter.notifyItemInserted(0);
                activity.notesRecyclerView.smoothScrollToPosition(0);
                return;
            } else if (action == 2) {
                activity.notesList.remove(activity.selectedIndex);
                if (notifyRemoved) {
                    activity.notesAdapter.notifyItemRemoved(activity.selectedIndex);
                } else {
                    // Re-inserting at the same index needs the loaded list to hold at least
                    // selectedIndex + 1 notes.
                    activity.notesList.add(activity.selectedIndex, notes.get(activity.selectedIndex));
                    activity.notesAdapter.notifyItemChanged(activity.selectedIndex);
                }
            } else {
                return;
            }
        }

        activity.notesList.clear();
        activity.notesList.addAll(notes);
        activity.notesAdapter.notifyDataSetChanged();
        // A search result on show is filtered again from the reloaded notes, so that a deleted or
        // edited note is not left on screen as it was.
        if (activity.notesAdapter.notes != activity.notesList)
            new SearchTask(activity.notesAdapter, ((EditText) activity.findViewById(R.id.inputSearch)).getText().toString()).run();
    }


}
