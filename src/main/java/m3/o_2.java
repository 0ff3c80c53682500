package m3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

/**
 * Result of the share chooser; the editor needs nothing from it.
 */
public final class o_2 implements ActivityResultCallback<ActivityResult> {
    public final CreateNoteActivity activity;

    public o_2(CreateNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
