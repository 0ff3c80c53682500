/*
 * Starts PDF export from the bottom sheet. On API levels strictly between M (23) and R (30), that
 * is 24 to 29, WRITE_EXTERNAL_STORAGE is checked at runtime. If denied, it is requested and
 * saveAsPdf is not called on this click. Otherwise, and on every other level, saveAsPdf runs
 * directly.
 */
package app.notes.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

public final class ExportPermissionListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final BottomSheetBehavior bottomSheet;

    public ExportPermissionListener(CreateNoteActivity activity, BottomSheetBehavior bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }
    @Override
    public void onClick(View v) {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // The answer arrives later in the activity's permission result callback under
                // request code 3, so any export after granting must start there.
                activity.requestPermissions(
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3
                );
            } else {
                activity.saveAsPdf();
            }
        } else {
            activity.saveAsPdf();
        }
    }
}
