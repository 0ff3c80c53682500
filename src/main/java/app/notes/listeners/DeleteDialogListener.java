/*
 * Shows the delete-note confirmation dialog from the bottom sheet. The dialog is built on the
 * first click and kept in the activity's delegate field, so later clicks show the same instance
 * with the same listeners. Its delete and cancel buttons get DeleteNoteListener and
 * CancelDeleteListener, which both dismiss it through that field.
 */
package app.notes.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

public final class DeleteDialogListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final BottomSheetBehavior bottomSheet;
    public DeleteDialogListener(CreateNoteActivity activity, BottomSheetBehavior bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }
    @Override
    public void onClick(View v) {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Building only when delegate is null keeps one dialog per activity; a repeat click skips
        // straight to show().
        if (activity.delegate == null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            View layout = LayoutInflater.from(activity).inflate(R.layout.layout_delete,
                    activity.findViewById(R.id.layoutDeleteNoteContainer)
            );

            builder.setView(layout);

            // Kept on the activity so both button listeners can reach and dismiss it when clicked.
            activity.delegate = builder.create();
            // getWindow can return null, so the transparent background is set only when a window
            // exists.
            if (activity.delegate.getWindow() != null) {
                // Only the inflated layout's own background is visible.
                activity.delegate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            View delete = layout.findViewById(R.id.textDeleteNote);
            delete.setOnClickListener(new DeleteNoteListener(activity));

            View cancel = layout.findViewById(R.id.textCancel);
            cancel.setOnClickListener(new CancelDeleteListener(activity));
        }

        activity.delegate.show();
    }

}
