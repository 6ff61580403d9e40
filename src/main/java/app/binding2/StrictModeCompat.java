/*
 * Turns on StrictMode's resource-mismatch detection on the given thread-policy builder.
 */
package app.binding2;

import android.os.StrictMode;

public abstract class StrictModeCompat {

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
