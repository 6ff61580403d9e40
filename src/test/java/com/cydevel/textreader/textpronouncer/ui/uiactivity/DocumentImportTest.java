/*
 * Checks that picking a document on the main screen reads its text into the field. The test writes
 * a real two-page PDF with iText, serves it under a content Uri through a stub provider and a
 * registered input stream, and returns that Uri as the picker's result. It then sees the progress
 * dialog appear with its processing message, waits for the field to fill, and checks the copy left
 * in the external files directory and that the dialog is gone.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydevel.textreader.textpronouncer.R;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Arrays;

import testutil.Host;

@RunWith(RobolectricTestRunner.class)
public class DocumentImportTest {
    /** The host's document provider: names the type of a document whose Uri has no file name, as pickers give. */
    public static class PdfProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri gets the PDF type, so a Uri without a file extension can still be
            // recognised; the other operations only return null or zero.
            return "application/pdf";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Depth-first search answering whether any TextView shows exactly the given text.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pickedPdfIsReadPageByPageIntoTheField() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.pdf");
        Document pdf = new Document();
        PdfWriter.getInstance(pdf, new FileOutputStream(file));
        pdf.open();
        pdf.add(new Paragraph("Words on the first page"));
        pdf.newPage();
        pdf.add(new Paragraph("Words on the second page"));
        pdf.close();
        Uri document = Uri.parse("content://docs.test/document/7");
        // Registering the provider under "docs.test" lets the resolver ask it for the document's
        // type.
        Robolectric.setupContentProvider(PdfProvider.class, "docs.test");
        // The supplier opens a new stream on each call, so every read of the document starts from
        // its beginning.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.idle(300);

        main.binding.iconI.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Only PDF, Word formats and plain text are offered.
        assertEquals(Arrays.asList("application/pdf", "application/msword", "application/ms-doc", "application/doc",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "text/plain"),
                Arrays.asList(picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        // Checked right after the result arrives, while the import is still under way.
        assertTrue(main.progressDialog.dialog.isShowing());
        assertTrue(shows(main.progressDialog.dialog.getWindow().getDecorView(), main.getString(R.string.processing_document)));
        // The field is filled asynchronously, so the test waits until it is non-empty.
        Host.idleUntil(() -> main.binding.edttext.length() > 0);

        // Page texts are joined with no separator, so the two paragraphs run together.
        assertEquals("Words on the first pageWords on the second page", main.binding.edttext.getText().toString());
        // The import leaves a copy named temp.pdf in the app's external files directory.
        assertTrue(new File(main.getExternalFilesDir(null), "temp.pdf").isFile());
        assertFalse(main.progressDialog.dialog.isShowing());
    }
}
