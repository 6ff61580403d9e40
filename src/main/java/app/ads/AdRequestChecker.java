/*
 * Passes the SharedPreferences to qa.AdRequestChecker and adds nothing; all reads and writes come
 * from there.
 */
package app.ads;

import android.content.SharedPreferences;

/** prefs.AdRequestChecker under another name its readers import. */
public class AdRequestChecker extends qa.AdRequestChecker {
    public AdRequestChecker(SharedPreferences prefs) {
        super(prefs);
    }
}
