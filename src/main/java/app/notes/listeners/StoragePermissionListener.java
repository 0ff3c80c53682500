/*
 * Opens the gallery image picker once the read permission for the running API level is granted.
 * Above S_V2 (API 32), READ_MEDIA_IMAGES is checked; on API 32 and below, READ_EXTERNAL_STORAGE is
 * checked. If it is not granted, it is requested and nothing else happens on this click. If
 * granted, pickImageFromGallery runs at once.
 */
package app.notes.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class StoragePermissionListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final BottomSheetBehavior bottomSheet;
    public StoragePermissionListener(CreateNoteActivity activity, BottomSheetBehavior bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }
    @Override
    public void onClick(View v) {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // Comparing against PERMISSION_GRANTED means any other state leads to a request.
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // The result comes back later through the activity's permission callback with
                // request code 1, so picking after a grant has to start there.
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, 1);
            } else {
                activity.pickImageFromGallery();
            }
        } else {
            // Same check with the older storage permission, requested under the same code 1.
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                activity.pickImageFromGallery();
            }
        }
    }

}
