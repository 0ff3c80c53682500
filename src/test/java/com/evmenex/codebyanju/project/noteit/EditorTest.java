/*
 * Robolectric tests of CreateNoteActivity, driven through its views, menu, dialog, permission
 * callback and activity results. Each test opens the editor blank, or for a note passed in the
 * intent, then checks the screen and what TestSupport reads back from storage. Saves and deletes
 * are awaited by waiting for the activity to finish before storage is read.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import entities.Note;
import services.AppServices;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * SWATCHES, CHECKS and COLORS are parallel arrays. Index i holds the swatch view clicked, the
     * check image it should mark and the color it should store; index 3 covers the fourth swatch
     * the same way.
     */
    private static final int[] SWATCHES = {R.id.viewColor1, R.id.viewColor2, R.id.viewColor3, R.id.viewColor4,
            R.id.viewColor5, R.id.viewColor6, R.id.viewColor7};
    private static final int[] CHECKS = {R.id.imageColor1, R.id.imageColor2, R.id.imageColor3, R.id.imageColor4,
            R.id.imageColor5, R.id.imageColor6, R.id.imageColor7};
    private static final String[] COLORS = {"#ffffff", "#ffffb5", "#fec8d8", "#d4f0f0", "#cce2cb", "#f6d7c3", "#cbaacb"};

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * A null note opens the editor for a new note. Otherwise the intent carries isViewOrUpdate and
     * the note as a Serializable extra. setup() runs the activity to resumed before it is
     * returned.
     */
    static CreateNoteActivity open(Note note) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateNoteActivity.class);
        if (note != null) intent.putExtra("isViewOrUpdate", true).putExtra("note", note);
        ActivityController<CreateNoteActivity> controller = Robolectric.buildActivity(CreateNoteActivity.class, intent);
        return controller.setup().get();
    }

    /**
     * Writes a 40 by 20 all-red PNG to the app's files dir; every call overwrites the same
     * picked.png.
     */
    static File imageFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static BottomSheetBehavior<?> sheet(CreateNoteActivity activity) {
        // Idles the main looper for a second so posted sheet state changes settle before the state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View parent = activity.findViewById(R.id.clBottomSheetParent);
        // The behavior is attached to the sheet through its CoordinatorLayout layout params.
        return (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
    }

    @Test
    public void newNoteIsSavedAndTheEditorCloses() throws Exception {
        CreateNoteActivity activity = open(null);
        // The date-time label is already filled in when the editor opens.
        assertTrue(activity.dateTimeView.getText().length() > 0);
        activity.titleInput.setText("Groceries");
        activity.noteInput.setText(" milk ");
        // " milk " has six characters but the label counts 4, so leading and trailing spaces are
        // not counted.
        assertEquals("Characters: 4", activity.wordCountView.getText().toString());
        shadowOf(activity).clickMenuItem(R.id.done);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<Note> stored = TestSupport.stored();
        assertEquals(1, stored.size());
        assertEquals("Groceries", stored.get(0).title);
        // The stored text keeps its spaces; only the count ignores them.
        assertEquals(" milk ", stored.get(0).noteText);
        // No swatch was clicked, so the stored color is the white default.
        assertEquals("#ffffff", stored.get(0).color);
        assertTrue(AppServices.Companion.getInstance().j.asked.contains("action_done"));
    }

    @Test
    public void blankTextIsRefused() throws Exception {
        CreateNoteActivity activity = open(null);
        activity.noteInput.setText("   ");
        shadowOf(activity).clickMenuItem(R.id.done);
        TestSupport.idle();
        assertEquals(activity.getString(R.string.note_cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, TestSupport.stored().size());
    }

    @Test
    public void existingNoteIsRestoredAndUpdated() throws Exception {
        File image = imageFile();
        // The note is stored first so it has a real id, then opened from that copy.
        Note note = TestSupport.insert(TestSupport.note("Trip", "pack bags", "#fec8d8", image.getPath()));
        CreateNoteActivity activity = open(note);
        assertEquals("Trip", activity.titleInput.getText().toString());
        assertEquals("pack bags", activity.noteInput.getText().toString());
        assertEquals("Jan 1, 2026", activity.dateTimeView.getText().toString());
        assertEquals("#fec8d8", activity.noteColor);
        // The third check is marked because "#fec8d8" is the third swatch's color.
        assertNotNull(((ImageView) activity.findViewById(R.id.imageColor3)).getDrawable());
        assertEquals(View.VISIBLE, activity.noteImageView.getVisibility());
        assertEquals(image.getPath(), activity.imagePath);
        // A stored note shows the delete option.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDeleteNote).getVisibility());

        activity.noteInput.setText("pack bags and tickets");
        shadowOf(activity).clickMenuItem(R.id.done);
        TestSupport.waitFor(activity::isFinishing);
        List<Note> stored = TestSupport.stored();
        assertEquals(1, stored.size());
        // The saved note keeps its id, so the insert replaced the row instead of adding one.
        // Compare nullif(?, 0) in NoteDao_Impl, which only makes a new row for id 0.
        assertEquals(note.id, stored.get(0).id);
        assertEquals("pack bags and tickets", stored.get(0).noteText);
        assertTrue(AppServices.Companion.getInstance().j.asked.contains("note_changed"));
    }

    @Test
    public void bottomSheetTogglesAndActionsCollapseIt() {
        CreateNoteActivity activity = open(null);
        View misc = activity.findViewById(R.id.layoutMiscellaneous);
        // The sheet starts collapsed. Each click on layoutMiscellaneous flips it, and an action
        // such as copy collapses it again.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(activity).getState());
        misc.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(activity).getState());
        misc.performClick();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(activity).getState());
        misc.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(activity).getState());
        activity.findViewById(R.id.layoutCopyText).performClick();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(activity).getState());
    }

    @Test
    public void eachSwatchSetsItsColourAndOnlyItsCheck() {
        CreateNoteActivity activity = open(null);
        // Example: for i = 2, clicking viewColor3 must store "#fec8d8", leave a drawable on
        // imageColor3 only, and paint the subtitle indicator that color.
        for (int i = 0; i < SWATCHES.length; i++) {
            activity.findViewById(SWATCHES[i]).performClick();
            assertEquals(COLORS[i], activity.noteColor);
            for (int j = 0; j < CHECKS.length; j++) {
                // A check cleared with resource 0 has a null drawable, so having a drawable means
                // being marked.
                assertEquals(i == j, ((ImageView) activity.findViewById(CHECKS[j])).getDrawable() != null);
            }
            int color = Color.parseColor(COLORS[i]);
            // The indicator's background is a GradientDrawable, so its default color is compared
            // as a whole ARGB int with the parsed swatch color.
            assertEquals(color, ((GradientDrawable) activity.subtitleIndicator.getBackground()).getColor().getDefaultColor());
        }
    }

    @Test
    public void deleteAsksThenRemovesTheNote() throws Exception {
        Note note = TestSupport.insert(TestSupport.note("Old", "bye", "#ffffff", ""));
        CreateNoteActivity activity = open(note);
        // The first delete click opens the confirm dialog; cancel closes it and leaves the note
        // stored.
        activity.findViewById(R.id.layoutDeleteNote).performClick();
        assertTrue(activity.delegate.isShowing());
        activity.delegate.findViewById(R.id.textCancel).performClick();
        assertFalse(activity.delegate.isShowing());
        assertEquals(1, TestSupport.stored().size());

        activity.findViewById(R.id.layoutDeleteNote).performClick();
        // Confirming deletes the row and finishes the editor with isNoteDeleted set in the result
        // intent.
        activity.delegate.findViewById(R.id.textDeleteNote).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isNoteDeleted", false));
        assertEquals(0, TestSupport.stored().size());
    }

    @Test
    public void imageIsPickedAfterPermissionAndCanBeRemoved() throws Exception {
        CreateNoteActivity activity = open(null);
        // Adding an image first requests READ_MEDIA_IMAGES with request code 1.
        activity.findViewById(R.id.layoutAddImage).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registers a fake gallery activity that answers ACTION_PICK on content Uris, so the pick
        // intent has somewhere to resolve.
        IntentFilter filter = new IntentFilter(Intent.ACTION_PICK);
        filter.addDataScheme("content");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new android.content.ComponentName("gallery", "gallery.Pick"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new android.content.ComponentName("gallery", "gallery.Pick"), filter);
        // Drained so that the next read returns the pick intent.
        shadowOf(activity).getNextStartedActivityForResult(); // the permission request itself
        // Grants the request by hand; the editor then starts ACTION_PICK with request code 2.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(2, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File image = imageFile();
        Uri picked = Uri.parse("content://media.picker/images/7");
        // The content Uri streams the red PNG, and its cursor offers only _display_name, with no
        // file path column.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(image));
        RoboCursor noDataColumn = new RoboCursor();
        noDataColumn.setColumnNames(List.of("_display_name"));
        noDataColumn.setResults(new Object[][]{{"picked.png"}});
        shadowOf(activity.getContentResolver()).setCursor(picked, noDataColumn);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Even so, imagePath must name a decodable file whose first pixel is red, so the picked
        // content ends up in a file the editor can read.
        assertEquals(Color.RED, BitmapFactory.decodeFile(activity.imagePath).getPixel(0, 0));

        // A file Uri resolves to the file's own path and shows the image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(View.VISIBLE, activity.noteImageView.getVisibility());
        assertEquals(image.getPath(), activity.imagePath);

        // Removing the image hides the view and resets imagePath to an empty string, not null.
        activity.findViewById(R.id.imageRemoveImage).performClick();
        assertEquals(View.GONE, activity.noteImageView.getVisibility());
        assertEquals("", activity.imagePath);
    }

    @Test
    public void deniedPermissionSaysSo() {
        CreateNoteActivity activity = open(null);
        // Calling the callback directly with a denial is enough; no request has to be made first.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        CreateNoteActivity activity = open(null);
        activity.noteInput.setText("copy me");
        activity.findViewById(R.id.layoutCopyText).performClick();
        // The clipboard holds the note text exactly, and a toast confirms the copy.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copy me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTextAndTheImageWhenThereIsOne() throws Exception {
        CreateNoteActivity activity = open(null);
        activity.titleInput.setText("T");
        activity.noteInput.setText("body");
        activity.findViewById(R.id.layoutShare).performClick();
        // Share goes through a chooser, so the real send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", sent.getType());
        // Without a bitmap, the text is the title, a blank line and the body.
        assertEquals("T\n\nbody", sent.getStringExtra(Intent.EXTRA_TEXT));

        // Setting noteBitmap directly switches share to an image. A PNG written under the cache's
        // images folder is sent through a FileProvider content Uri.
        activity.noteBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        activity.findViewById(R.id.layoutShare).performClick();
        sent = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.example.notes.fileprovider/images/shared_image.png", stream.toString());
        assertTrue(new File(activity.getCacheDir(), "images/shared_image.png").length() > 0);
    }

    @Test
    public void backAndUpCloseTheEditor() {
        CreateNoteActivity activity = open(null);
        // Pressing back finishes the editor.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(AppServices.Companion.getInstance().j.asked.contains("editor_exit"));

        CreateNoteActivity other = open(null);
        // Up navigation finishes the editor too, and starts no other activity.
        other.onSupportNavigateUp();
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
