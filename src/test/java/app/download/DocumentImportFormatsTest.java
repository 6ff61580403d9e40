/*
 * Runs the document extractor on real files in a temporary folder. Word files built with Apache
 * POI or copied from a test resource must give back their words, and text files, including ones
 * with a Word extension, must come back exactly as written.
 */
package app.download;

import static org.junit.Assert.assertEquals;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

@RunWith(RobolectricTestRunner.class)
public class DocumentImportFormatsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String extract(File file, String extension) {
        StringBuilder text = new StringBuilder();
        // The extractor appends into the builder and runs with a coroutine scope on an empty
        // context; the test reads the builder as soon as invoke returns.
        new DocumentTextExtractor(text, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE))
                .invoke(file.getAbsolutePath(), extension);
        return text.toString();
    }

    private File plain(String name, String text) throws Exception {
        File file = folder.newFile(name);
        // Written as UTF-8 so the bytes match what the plain-text path is expected to read back.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void wordDocumentsAreReadThroughTheirReaders() throws Exception {
        File docx = folder.newFile("temp.docx");
        try (XWPFDocument document = new XWPFDocument(); FileOutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText("Words in a new Word file");
            document.write(out);
        }
        // trim ignores any line breaks the reader adds around a paragraph.
        assertEquals("Words in a new Word file", extract(docx, ".docx").trim());

        // Written by LibreOffice on this machine (Word 97 format) from a one-line text.
        File doc = folder.newFile("temp.doc");
        // The resource comes from the test classpath; if it is absent, the stream is null and the
        // copy fails.
        try (InputStream in = getClass().getResourceAsStream("/documentimport/note.doc")) {
            Files.copy(in, doc.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        assertEquals("Words kept in an old Word file", extract(doc, ".doc").trim());
    }

    @Test
    public void otherFilesAndWordFilesWithoutTextAreReadAsPlainText() throws Exception {
        // No trim here: plain text must come back unchanged, including its inner newline.
        assertEquals("line one\nline two", extract(plain("temp.txt", "line one\nline two"), ".txt"));
        // A Word reader that finds no text leaves the file to be read as it is.
        assertEquals("not really Word", extract(plain("temp.docx", "not really Word"), ".docx"));
        assertEquals("not really Word", extract(plain("temp.doc", "not really Word"), ".doc"));
    }
}
