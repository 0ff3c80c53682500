/*
 * Writes the given note through the DAO's insertNote off the main thread. Then, on the main
 * thread, it sets RESULT_OK with an empty intent and finishes the activity. Before finishing, an
 * edited note raises a note-changed event. A new note is instead handed to ActivityActions.run
 * with a ServicesCallback wrapping the shared AppServices instance.
 */
package app.notes.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;
import com.evmenex.codebyanju.project.noteit.database.NotesDatabase;

import entities.Note;
import events.NoteEvents;
import services.AppServices;
import services.ServicesCallback;
import ui.ActivityActions;

@SuppressLint("StaticFieldLeak")
public final class SaveNoteTask extends AsyncTask<Void, Void, Void>{

    public final CreateNoteActivity activity;
    public final Note note;

    public SaveNoteTask(CreateNoteActivity activity, Note note) {
        this.activity = activity;
        this.note = note;
    }
    
    @Override
    public Void doInBackground(Void... voids) {
        NotesDatabase.getInstance(activity.getApplicationContext())
                .noteDao().insertNote(note);
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);

        if (activity.isEditing) NoteEvents.onNoteChanged(activity);
        else {
            AppServices services = AppServices.Companion.getInstance();
            
            ActivityActions.run(activity, new ServicesCallback(services));
        }

        // finish comes after both branches, so the event or ActivityActions.run is called while
        // the activity is still running.
        activity.finish();
    }
}
