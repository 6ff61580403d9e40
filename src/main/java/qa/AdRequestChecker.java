/*
 * Adds only a constructor that passes prefs up the chain to prefs.AdRequestChecker.
 */
package qa;

import android.content.SharedPreferences;

/** prefs.AdRequestChecker under another name its readers import. */
public class AdRequestChecker extends preferences.AdRequestChecker {
    public AdRequestChecker(SharedPreferences prefs) {
        super(prefs);
    }
}
