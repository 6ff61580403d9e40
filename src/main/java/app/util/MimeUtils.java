/*
 * Looks the extension up in the platform's static MIME table, e.g. "application/pdf" gives "pdf".
 */
package app.util;

import android.webkit.MimeTypeMap;

/**
 * File-name extension of a MIME type, as MimeTypeMap knows it: without the leading dot, null when
 * the type is unknown.
 */
public final class MimeUtils {
    private MimeUtils() {
    }

    public static String extensionFromMimeType(String mimeType) {
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }
}
