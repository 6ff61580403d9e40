/*
 * A single process-wide flag, false until set; nothing here resets it.
 */
package app.util;

/** Set when the splash interstitial is about to show, so the welcome screen shows no second one. */
public final class ConsentState {
    public static boolean accepted;

    private ConsentState() {
    }
}
