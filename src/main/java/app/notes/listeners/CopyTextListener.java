/*
 * Copies the note body to the system clipboard on click. It collapses the bottom sheet, reads the
 * note input as plain text, sets it as the primary clip and shows a short confirmation toast.
 */
package app.notes.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

public final class CopyTextListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final BottomSheetBehavior bottomSheet;
    public CopyTextListener(CreateNoteActivity activity, BottomSheetBehavior bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }
    @Override
    public void onClick(View v) {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        String textToCopy = activity.noteInput.getText().toString();
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the pasted content is textToCopy, which is an empty
        // string for an empty note.
        ClipData clip  = ClipData.newPlainText("Copied Text", textToCopy);
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(activity, activity.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }
}
