package app.notes.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

/**
 * Result of the share chooser; the editor needs nothing from it.
 */
public final class ShareResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CreateNoteActivity activity;

    public ShareResultCallback(CreateNoteActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty on purpose: whether the share was sent or cancelled changes nothing in the
     * editor.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
