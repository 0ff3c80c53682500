/*
 * Edits one note. onCreate binds the views through init and, when the "isViewOrUpdate" extra is
 * true, fills them from the Note in the "note" extra. It then wires the bottom sheet's swatch,
 * image, copy, PDF, share and delete actions to listener objects that receive this activity. The
 * public fields noteColor and imagePath are the state those listeners and this class share. The
 * done menu item packs them with the text fields into a Note for SaveNoteTask. Permission result 1
 * leads to pickImageFromGallery and its activity result 2, and permission result 3 leads to
 * saveAsPdf.
 */
package com.evmenex.codebyanju.project.noteit.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evmenex.codebyanju.project.noteit.R;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import entities.Note;
import app.notes.listeners.BackPressActivity;
import app.notes.listeners.ColorPickListener;
import listeners.ColorSwatchListener1;
import listeners.ColorSwatchListener2;
import listeners.ColorSwatchListener3;
import listeners.ColorSwatchListener5;
import listeners.ColorSwatchListener6;
import listeners.ColorSwatchListener7;
import app.notes.listeners.DeleteDialogListener;
import app.notes.listeners.SaveNoteTask;
import app.notes.listeners.StoragePermissionListener;
import app.notes.listeners.CopyTextListener;
import app.notes.listeners.ExportPermissionListener;
import app.notes.listeners.ShareClickListener;
import app.notes.listeners.ShareResultCallback;
import app.notes.listeners.SheetOrSettingsListener;

import services.AppServices;
import utils.PremiumUtils;

public class CreateNoteActivity extends BackPressActivity {
    public EditText titleInput, noteInput;
    public TextView dateTimeView, wordCountView;
    /**
     * noteColor is a colour string that Color.parseColor reads wherever it is applied; imagePath
     * is "" when the note has no image, and saveAsPdf treats "" as no image.
     */
    public String noteColor, imagePath;
    public ImageView noteImageView;
    public View subtitleIndicator;
    public Bitmap noteBitmap;
    public AlertDialog delegate;
    public Note existingNote;
    /**
     * Set to true only in the editing branch of onCreate.
     */
    public boolean isEditing;

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; results go to ShareResultCallback.
     */
    public final ActivityResultLauncher<Intent>
            shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ShareResultCallback(this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        // Must run first, because the watcher and every step below use the views it assigns.
        init();
        // The counter shows the trimmed length in characters, so "  hi " shows 2.
        // beforeTextChanged shows the count before the edit, and the other two callbacks then
        // refresh it.
        noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordCountView.setText(getString(R.string.characters) + ": " + noteInput.getText().toString().trim().length());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                wordCountView.setText(getString(R.string.characters) + ": " + noteInput.getText().toString().trim().length());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                wordCountView.setText(getString(R.string.characters) + ": " + noteInput.getText().toString().trim().length());
            }
        });
        // The medium date and the time pattern are joined, giving text like "Mar 5, 2024, 02:07
        // PM".
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        String date = dateFormat.format(calendar.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat(", hh:mm a", Locale.getDefault());
        String currentDateTime = formatter.format(new Date());
        dateTimeView.setText(date + currentDateTime);

        // Defaults for a new note; the editing branch may replace imagePath, and the colour is
        // changed only through a swatch click.
        noteColor = "#ffffff";
        imagePath = "";

        if (getIntent().getBooleanExtra("isViewOrUpdate", false)) {
            isEditing = true;
            // Whoever sets isViewOrUpdate to true must also put a Note under "note"; the next
            // lines read its fields directly.
            existingNote = (Note) getIntent().getSerializableExtra("note");
            titleInput.setText(existingNote.title);
            noteInput.setText(existingNote.noteText);
            // The stored timestamp replaces the current time set above, and since saving reads
            // this view, an edited note keeps its original date.
            dateTimeView.setText(existingNote.dateTime);
            // A null or blank path shows no image and leaves imagePath at "".
            if (existingNote.imagePath != null && !existingNote.imagePath.trim().isEmpty()) {
                noteBitmap = BitmapFactory.decodeFile(existingNote.imagePath);
                noteImageView.setImageBitmap(noteBitmap);
                noteImageView.setVisibility(View.VISIBLE);
                findViewById(R.id.imageRemoveImage).setVisibility(View.VISIBLE);
                imagePath = existingNote.imagePath;
            }
        }

        // Hides the preview and empties imagePath, so a later save or PDF export sees no image.
        findViewById(R.id.imageRemoveImage).setOnClickListener(view -> {
            noteImageView.setImageBitmap(null);
            noteImageView.setVisibility(View.GONE);
            findViewById(R.id.imageRemoveImage).setVisibility(View.GONE);
            imagePath = "";
        });

        CardView miscellaneousLayout = findViewById(R.id.layoutMiscellaneous);
        BottomSheetBehavior<CardView> bottomSheetBehavior;
        {
            // Finds the bottom sheet behaviour through the parent's CoordinatorLayout params.
            // Either missing link throws IllegalArgumentException, which also guarantees
            // bottomSheetBehavior is assigned before the listeners below use it.
            ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) findViewById(R.id.clBottomSheetParent)).getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) layoutParams;
                CoordinatorLayout.Behavior<?> behavior = layoutParams1.getBehavior();
                if (behavior instanceof BottomSheetBehavior)
                    bottomSheetBehavior = (BottomSheetBehavior<CardView>) behavior;
                else
                    throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            } else
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        miscellaneousLayout.findViewById(R.id.layoutMiscellaneous).setOnClickListener(new SheetOrSettingsListener(bottomSheetBehavior, 2));

        // All seven check-mark views go to every swatch listener, so any one of them can update
        // the whole set.
        ImageView imageColor1 = miscellaneousLayout.findViewById(R.id.imageColor1);
        ImageView imageColor2 = miscellaneousLayout.findViewById(R.id.imageColor2);
        ImageView imageColor3 = miscellaneousLayout.findViewById(R.id.imageColor3);
        ImageView imageColor4 = miscellaneousLayout.findViewById(R.id.imageColor4);
        ImageView imageColor5 = miscellaneousLayout.findViewById(R.id.imageColor5);
        ImageView imageColor6 = miscellaneousLayout.findViewById(R.id.imageColor6);
        ImageView imageColor7 = miscellaneousLayout.findViewById(R.id.imageColor7);

        miscellaneousLayout.findViewById(R.id.viewColor1).setOnClickListener(new ColorSwatchListener1(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        miscellaneousLayout.findViewById(R.id.viewColor2).setOnClickListener(new ColorSwatchListener2(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        miscellaneousLayout.findViewById(R.id.viewColor3).setOnClickListener(new ColorSwatchListener3(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        // The fourth swatch gets ColorPickListener, not a fixed swatch listener.
        miscellaneousLayout.findViewById(R.id.viewColor4).setOnClickListener(new ColorPickListener(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        miscellaneousLayout.findViewById(R.id.viewColor5).setOnClickListener(new ColorSwatchListener5(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        miscellaneousLayout.findViewById(R.id.viewColor6).setOnClickListener(new ColorSwatchListener6(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        miscellaneousLayout.findViewById(R.id.viewColor7).setOnClickListener(new ColorSwatchListener7(this, imageColor1, imageColor2, imageColor3, imageColor4, imageColor5, imageColor6, imageColor7, miscellaneousLayout));

        // Restores the saved colour by calling performClick on the matching swatch, which runs the
        // same listener as a tap. The panel background then takes whatever noteColor holds after
        // that click. A stored colour outside these six cases clicks no swatch.
        if (existingNote != null && existingNote.color != null && !existingNote.color.trim().isEmpty()) {
            switch (existingNote.color) {
                case "#d4f0f0":
                    miscellaneousLayout.findViewById(R.id.viewColor4).performClick();
                    miscellaneousLayout.findViewById(R.id.miscellaneous_colored).setBackgroundColor(Color.parseColor(noteColor));
                    break;
                case "#f6d7c3":
                    miscellaneousLayout.findViewById(R.id.viewColor6).performClick();
                    miscellaneousLayout.findViewById(R.id.miscellaneous_colored).setBackgroundColor(Color.parseColor(noteColor));
                    break;
                case "#ffffb5":
                    miscellaneousLayout.findViewById(R.id.viewColor2).performClick();
                    miscellaneousLayout.findViewById(R.id.miscellaneous_colored).setBackgroundColor(Color.parseColor(noteColor));
                    break;
                case "#fec8d8":
                    miscellaneousLayout.findViewById(R.id.viewColor3).performClick();
                    miscellaneousLayout.findViewById(R.id.miscellaneous_colored).setBackgroundColor(Color.parseColor(noteColor));
                    break;
                case "#cce2cb":
                    miscellaneousLayout.findViewById(R.id.viewColor5).performClick();
                    miscellaneousLayout.findViewById(R.id.miscellaneous_colored).setBackgroundColor(Color.parseColor(noteColor));
                    break;
                case "#cbaacb":
                    miscellaneousLayout.findViewById(R.id.viewColor7).performClick();
                    miscellaneousLayout.findViewById(R.id.miscellaneous_colored).setBackgroundColor(Color.parseColor(noteColor));
                    break;
            }
        }
        // Each action listener gets bottomSheetBehavior along with the activity.
        miscellaneousLayout.findViewById(R.id.layoutAddImage).setOnClickListener(new StoragePermissionListener(this, bottomSheetBehavior));


        miscellaneousLayout.findViewById(R.id.layoutCopyText).setOnClickListener(new CopyTextListener(this, bottomSheetBehavior));

        miscellaneousLayout.findViewById(R.id.layoutSavePdf).setOnClickListener(new ExportPermissionListener(this, bottomSheetBehavior));

        miscellaneousLayout.findViewById(R.id.layoutShare).setOnClickListener(new ShareClickListener(this, bottomSheetBehavior));

        // Delete is offered only when an existing note was passed in.
        if (existingNote != null) {
            miscellaneousLayout.findViewById(R.id.layoutDeleteNote).setVisibility(View.VISIBLE);
            miscellaneousLayout.findViewById(R.id.layoutDeleteNote).setOnClickListener(new DeleteDialogListener(this, bottomSheetBehavior));
        }
        // Runs last, so the indicator reflects noteColor after any restoring click, or the default
        // for a new note.
        applyNoteColor();
    }

    public final void init() {
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.create_note_toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar; later calls rely on
        // that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        titleInput = findViewById(R.id.inputNoteTitle);
        noteInput = findViewById(R.id.inputNote);
        dateTimeView = findViewById(R.id.textDateTime);
        subtitleIndicator = findViewById(R.id.viewSubtitleIndicator);
        noteImageView = findViewById(R.id.imageNote);
        wordCountView = findViewById(R.id.words);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.done) {
            // A body that is empty after trimming only shows a toast and saves nothing, even if a
            // title was typed.
            if (noteInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.note_cant_be_empty), Toast.LENGTH_SHORT)
                        .show();
            } else {
                Note note = new Note();
                note.title = titleInput.getText().toString();
                note.noteText = noteInput.getText().toString();
                note.dateTime = dateTimeView.getText().toString();
                note.color = noteColor;
                note.imagePath = imagePath;

                // Copying the id ties the saved note to the one being edited; a new note keeps
                // Note's default id.
                if (existingNote != null) note.id = existingNote.id;

                new SaveNoteTask(this, note).execute();
            }
            // The transition override runs on both branches, including the empty-note toast.
            overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Writes the title, the optional image and the body to a PDF in the public Documents
     * directory. The file name is the title, with characters that file names can't hold turned
     * into "_", plus an HHmmss stamp, so two exports in the same second with the same title share
     * a path. A failed export leaves no partial file.
     */
    public final void saveAsPdf() {
        String noteContent = noteInput.getText().toString();
        String title = titleInput.getText().toString();

        Document document = new Document();
        SimpleDateFormat formatter = new SimpleDateFormat("HHmmss", Locale.getDefault());
        String date = formatter.format(System.currentTimeMillis());
        // For example, the title "a/b" exported at 14:03:09 gives "a_b140309.pdf" in Documents.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + title.replaceAll("[\\\\/:*?\"<>|]", "_") + date + ".pdf";

        // try-with-resources closes the stream before the catch block runs, so the delete there
        // acts on a closed file.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            PdfWriter.getInstance(document, out);
            document.open();
            document.setPageSize(PageSize.A4);
            document.newPage();

            Font titleFont = new Font(Font.TIMES_ROMAN, 30.0F, Font.BOLD, null);
            Font normalFont = new Font(Font.TIMES_ROMAN, 20.0F, Font.NORMAL, null);
            Paragraph titleParagraph = new Paragraph(title, titleFont);
            titleParagraph.setAlignment(Element.ALIGN_CENTER);
            document.add(titleParagraph);
            document.add(new Paragraph("\n"));

            if (!imagePath.equals("")) {
                // scalePercent(100) first resets the image to its natural size, so the scaled
                // dimensions below are the native ones. The scale percent p = 50000 / size gives
                // size × p / 100 = 500 points. Taking the smaller of the two scales fits the image
                // in a 500 × 500 box. For example, a 1000 × 2000 image gives widthScale 50 and
                // heightScale 25, so scale 25 yields 250 × 500.
                Image image = Image.getInstance(imagePath);
                image.scalePercent(100.0F);
                float widthScale = 50000.0F / image.getScaledWidth();
                float heightScale = 50000.0F / image.getScaledHeight();
                float scale = (widthScale < heightScale) ? widthScale : heightScale;
                image.scalePercent(scale);
                image.setIndentationLeft(0.0F);
                image.setAlignment(Image.MIDDLE);
                document.add(image);
                document.add(new Paragraph("\n"));
            }

            if (noteInput != null) document.add(new Paragraph(noteContent, normalFont));
            document.close();
            Toast.makeText(this, title + ".pdf " + getString(R.string.saved_to) + " " + filePath, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            new File(filePath).delete();
            // The exception message is appended straight after the string resource.
            Toast.makeText(this, getString(R.string.error_occurred) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void pickImageFromGallery() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // If no app handles ACTION_PICK, nothing is launched and the user gets no message.
        if (pickImageIntent.resolveActivity(getPackageManager()) != null) {
            AppServices.Companion.getInstance().prepareExternalLaunch();
            // Request code 2 is the one onActivityResult checks for the picked image.
            startActivityForResult(pickImageIntent, 2);
        }
    }

    /**
     * Tints the indicator's background, which must be a GradientDrawable for the cast to work;
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public final void applyNoteColor() {
        ((GradientDrawable) subtitleIndicator.getBackground()).setColor(Color.parseColor(noteColor));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the gallery request, with RESULT_OK and a non-null intent, is handled; a cancelled
        // pick changes nothing.
        if (requestCode == 2 && resultCode == RESULT_OK && intent != null) {
            Uri selectedImageUri = intent.getData();
            if (selectedImageUri != null) {
                try {
                    Bitmap image;
                    // The stream is closed right after decoding; BitmapFactory returns null for
                    // data it cannot decode.
                    try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                        image = BitmapFactory.decodeStream(inputStream);
                    }
                    noteBitmap = image;
                    noteImageView.setImageBitmap(noteBitmap);
                    noteImageView.setVisibility(View.VISIBLE);
                    findViewById(R.id.imageRemoveImage).setVisibility(View.VISIBLE);
                    String path = null;
                    // Without a cursor the URI path is used as is; otherwise the "_data" column
                    // supplies the file path when the provider has that column and a row.
                    try (Cursor cursor = getContentResolver().query(selectedImageUri, null, null, null, null)) {
                        if (cursor == null) path = selectedImageUri.getPath();
                        else {
                            int index = cursor.getColumnIndex("_data");
                            if (index >= 0 && cursor.moveToFirst()) path = cursor.getString(index);
                        }
                    }
                    // A provider that gives no file path has the picked image kept as a PNG in
                    // the app's files, so the note can still store and export it.
                    if (path == null) {
                        // The millisecond stamp gives each saved picture its own name in the app's
                        // files.
                        File file = new File(getFilesDir(), "image" + System.currentTimeMillis() + ".png");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            noteBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        path = file.getPath();
                    }
                    // imagePath is assigned only here. Any earlier exception shows its message as
                    // a toast and leaves the previous imagePath in place.
                    imagePath = path;
                } catch (Exception exp) {
                    Toast.makeText(this, exp.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 with a granted first result opens the gallery, and code 3 with a granted first
        // result exports the PDF. Any other code, or an empty result array, returns silently.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery();
                return;
            }
        } else if (requestCode == 3 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveAsPdf();
                return;
            }
        } else {
            return;
        }
        // Reached only for code 1 or 3 when the first result was not granted.
        Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's Up button goes through the same back handling as the system back press.
        handleBackPress();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void handleBackPress() {
        overridePendingTransition(R.anim.animate_slide_in_left, R.anim.animate_slide_out_right);
        // Runs before the superclass handling, after the exit transition has been set.
        PremiumUtils.onExit(this);
        super.handleBackPress();
    }
}
