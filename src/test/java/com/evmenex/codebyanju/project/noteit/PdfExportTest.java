/*
 * Checks that the note editor exports a note as a PDF into the public Documents directory. Each
 * file is read back with PdfReader to confirm its text and, when an image path is set, its
 * embedded image. A write failure must surface as an error toast. Each test runs
 * TestSupport.reset, creates the directory, and opens the editor through EditorTest.open.
 */
package com.evmenex.codebyanju.project.noteit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.os.Environment;

import com.evmenex.codebyanju.project.noteit.activities.CreateNoteActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PdfExportTest {
    private File documents;

    @Before
    public void setUp() {
        TestSupport.reset();
        documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * Exactly one .pdf file must exist in the directory. The mkdirs call in each test keeps
     * listFiles from returning null.
     */
    private File onlyPdf() {
        File[] files = documents.listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, files.length);
        return files[0];
    }

    /**
     * PdfReader numbers pages from 1, so the loop runs from 1 to getNumberOfPages inclusive and
     * puts a newline after each page's text.
     */
    private static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
        }
        reader.close();
        return text.toString();
    }

    @Test
    public void savePdfWritesTitleAndBody() throws Exception {
        documents.mkdirs();
        CreateNoteActivity activity = EditorTest.open(null);
        activity.titleInput.setText("Plan");
        activity.noteInput.setText("Buy paint");
        activity.findViewById(R.id.layoutSavePdf).performClick();
        File pdf = onlyPdf();
        // The file name must be the title followed by exactly six digits and .pdf, for example
        // Plan123456.pdf, and the toast must contain the full path.
        assertTrue(pdf.getName().matches("Plan\\d{6}\\.pdf"));
        String text = text(pdf);
        assertTrue(text, text.contains("Plan") && text.contains("Buy paint"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(pdf.getPath()));
    }

    @Test
    public void grantedWritePermissionSavesWithTheImage() throws Exception {
        documents.mkdirs();
        CreateNoteActivity activity = EditorTest.open(null);
        activity.titleInput.setText("Photo");
        activity.noteInput.setText("With a picture");
        activity.imagePath = EditorTest.imageFile().getPath();
        // Request code 3 with WRITE_EXTERNAL_STORAGE granted is expected to save the PDF straight
        // away.
        activity.onRequestPermissionsResult(3, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        File pdf = onlyPdf();
        String text = text(pdf);
        assertTrue(text, text.contains("Photo") && text.contains("With a picture"));
        // The first page's resources are expected to hold exactly one XObject, the added image.
        assertEquals(1, new PdfReader(pdf.getPath()).getPageN(1).getAsDict(com.lowagie.text.pdf.PdfName.RESOURCES)
                .getAsDict(com.lowagie.text.pdf.PdfName.XOBJECT).size());
    }

    @Test
    public void failureToWriteShowsTheError() {
        documents.mkdirs();
        CreateNoteActivity activity = EditorTest.open(null);
        activity.titleInput.setText("Broken");
        activity.noteInput.setText("text");
        // A nonexistent image path is expected to make saveAsPdf fail, with a toast that begins
        // with the error_occurred string.
        activity.imagePath = "/no/such/image.png";
        activity.saveAsPdf();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.error_occurred)));
    }
}
