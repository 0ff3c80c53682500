/*
 * Deletes the activity's current note when the dialog's delete button is clicked. A local
 * AsyncTask removes existingNote through the note DAO off the main thread. Then, on the main
 * thread, it returns RESULT_OK with an isNoteDeleted flag, raises a note-changed event and
 * finishes the activity. The dialog is dismissed as soon as the task starts, without waiting for
 * the delete.
 */
package app.notes.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;
import com.evmenex.codebyanju.project.noteit.database.NotesDatabase;

import events.NoteEvents;

public final class DeleteNoteListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public DeleteNoteListener(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        @SuppressLint("StaticFieldLeak") class DeleteNoteTask extends AsyncTask<Void, Void, Void> {
            @Override
            public Void doInBackground(Void... voids) {
                NotesDatabase.getInstance(activity.getApplicationContext())
                        .noteDao().deleteNote(activity.existingNote);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                Intent intent = new Intent();
                // This extra lets the caller tell a deletion apart from a save, which sets
                // RESULT_OK with an empty intent.
                intent.putExtra("isNoteDeleted", true);
                activity.setResult(Activity.RESULT_OK, intent);
                NoteEvents.onNoteChanged(activity);
                activity.finish();
            }
        }

        new DeleteNoteTask().execute();
        activity.delegate.dismiss();
    }
}
