/*
 * Click handler for the delete dialog's cancel button: it dismisses the dialog held in the
 * activity's delegate field and leaves the note as it is.
 */
package app.notes.listeners;

import android.view.View;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

public final class CancelDeleteListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public CancelDeleteListener(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.delegate.dismiss();
    }
}
