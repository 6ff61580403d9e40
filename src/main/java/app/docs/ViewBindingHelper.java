/*
 * Extracts plain text from a .docx file with Apache POI: the stream feeds an XWPFDocument, which
 * feeds the extractor, and try-with-resources closes all three in reverse order.
 */
package app.docs;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

import java.io.FileInputStream;

/**
 * Reads the text of a .docx (Office Open XML) document.
 */
public final class ViewBindingHelper {
    private ViewBindingHelper() {
    }

    /**
     * Returns the document's text, or an empty string when the file cannot be read as .docx, so
     * the caller falls back to the raw file.
     */
    public static String readText(String path) {
        try (FileInputStream in = new FileInputStream(path);
             XWPFDocument document = new XWPFDocument(in);
             XWPFWordExtractor extractor = new XWPFWordExtractor(document)) {
            return extractor.getText();
        } catch (Exception | LinkageError e) {
            // The empty string also covers a missing file or missing POI classes, since both are
            // caught here.
            return "";
        }
    }
}
