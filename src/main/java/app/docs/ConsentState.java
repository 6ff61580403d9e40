/*
 * Extracts plain text from a legacy Word file with Apache POI's WordExtractor. Try-with-resources
 * closes the stream and the extractor whether extraction succeeds or fails.
 */
package app.docs;

import org.apache.poi.hwpf.extractor.WordExtractor;

import java.io.FileInputStream;

/**
 * Reads the text of a binary .doc (Word 97-2003) document.
 */
public final class ConsentState {
    private ConsentState() {
    }

    /**
     * Returns the document's text, or null when the file cannot be read as .doc, so the caller
     * falls back to the raw file.
     */
    public static String readText(String path) {
        try (FileInputStream in = new FileInputStream(path);
             WordExtractor extractor = new WordExtractor(in)) {
            return extractor.getText();
        } catch (Exception | LinkageError e) {
            // Because LinkageError is caught as well, a missing POI class also gives null.
            return null;
        }
    }
}
