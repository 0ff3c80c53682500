/*
 * Test helpers shared by the test classes. reset puts the database and AppServices singletons back
 * to a known state. note and insert build a Note and store it, and stored reads all notes back.
 * idle and waitFor alternate short sleeps with draining the main looper, so work posted back from
 * background threads gets to run. Every database call goes through background, which blocks the
 * caller until the work's thread ends.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evmenex.codebyanju.project.noteit.database.NotesDatabase;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import entities.Note;
import services.AppServices;

/**
 * Lets the app's AsyncTasks and posted work finish before a test reads the screen, and reaches
 * the database off the main thread, as Room requires.
 */
final class TestSupport {
    /**
     * Five rounds of 20 ms give about 100 ms in total, draining the main looper after each sleep.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Polls up to 300 times at 10 ms each, about three seconds. The final check lets a condition
     * that turned true on the last round pass; anything else throws AssertionError.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** A fresh database and a non-premium helper with default settings. */
    static void reset() {
        // Closes the previous test's database before clearing the static reference, so no open
        // instance is left behind.
        if (NotesDatabase.INSTANCE != null) NotesDatabase.INSTANCE.close();
        NotesDatabase.INSTANCE = null;
        AppServices services = AppServices.Companion.getInstance();
        services.setPremium(false);
        services.consentRequired = false;
        services.j.asked.clear();
        services.l.b.strings.clear();
        // putAll overwrites only the keys present in the new defaults map; any other keys a test
        // added keep their values.
        services.config.values.putAll(new uc.b_2().values);
    }

    static Note note(String title, String text, String color, String imagePath) {
        Note note = new Note();
        note.title = title;
        note.noteText = text;
        // A fixed date text keeps the stored notes the same from run to run.
        note.dateTime = "Jan 1, 2026";
        note.color = color;
        note.imagePath = imagePath;
        return note;
    }

    /**
     * Returns the first row of getAllNotes, which matches the inserted note only when that note
     * comes first.
     */
    static Note insert(Note note) throws InterruptedException {
        background(() -> NotesDatabase.getInstance(RuntimeEnvironment.getApplication()).noteDao().insertNote(note));
        return stored().get(0);
    }

    static List<Note> stored() throws InterruptedException {
        // A one-element array carries the result out of the lambda. The join in background makes
        // the write visible to this thread before it is read.
        Object[] result = new Object[1];
        background(() -> result[0] = NotesDatabase.getInstance(RuntimeEnvironment.getApplication()).noteDao().getAllNotes());
        @SuppressWarnings("unchecked") List<Note> notes = (List<Note>) result[0];
        return notes;
    }

    /**
     * join blocks until the work ends. An exception thrown inside the work goes to the thread's
     * uncaught-exception handler and is not rethrown to the caller.
     */
    static void background(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}
