/*
 * Shares the note from the bottom sheet through a system chooser launched via the activity's
 * shareLauncher. Title and body are joined by a blank line as the share text. When the activity
 * holds a note bitmap, it is written as a PNG under the cache directory, exposed through
 * FileProvider and attached with type image/png. Without a bitmap, a text/plain share is sent
 * instead. Both paths call prepareExternalLaunch on the shared AppServices before launching.
 */
package app.notes.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evmenex.codebyanju.project.noteit.R;
import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;

import java.io.File;
import java.io.FileOutputStream;

import services.AppServices;

public final class ShareClickListener implements View.OnClickListener {
    public final CreateNoteActivity activity;
    public final BottomSheetBehavior bottomSheet;
    public ShareClickListener(CreateNoteActivity activity, BottomSheetBehavior bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        Bitmap bitmap = activity.noteBitmap;

        if (bitmap != null) {
            String title = activity.titleInput.getText().toString();
            String content = activity.noteInput.getText().toString();

            // For example, title "Groceries" and body "milk" give "Groceries\n\nmilk".
            String shareBody = title + "\n\n" + content;

            Uri path = null;
            File imagesDir = new File(activity.getCacheDir(), "images");
            try {
                // mkdir returns false when the directory already exists; the result is ignored,
                // and a real failure shows up as an exception from the stream below.
                imagesDir.mkdir();
                // A fixed file name means each share overwrites the previous image.
                File newFile = new File(imagesDir, "shared_image.png");
                FileOutputStream stream = new FileOutputStream(newFile);
                // PNG is lossless, so the quality argument 90 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                stream.flush();
                stream.close();
                // getUriForFile throws IllegalArgumentException when the authority or path is not
                // configured for a FileProvider; the catch below handles it like any write error.
                path = FileProvider.getUriForFile(activity, "com.example.notes.fileprovider", newFile);
            } catch (Exception e) {
                // After the toast the share still goes ahead, with path left null.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, path);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            shareIntent.setType("image/png");

            AppServices.Companion.getInstance().prepareExternalLaunch();
            activity.shareLauncher.launch(Intent.createChooser(shareIntent, activity.getString(R.string.share_with)));
        } else {
            String title = activity.titleInput.getText().toString();
            String content = activity.noteInput.getText().toString();

            String shareBody = title + "\n\n" + content;

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            AppServices.Companion.getInstance().prepareExternalLaunch();
            
            activity.shareLauncher.launch(Intent.createChooser(shareIntent, activity.getString(R.string.share_with)));
        }
    }
}
