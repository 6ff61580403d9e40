/*
 * Adds only a constructor that passes prefs to prefs.AdRequestChecker, so every preference read
 * and write is inherited unchanged.
 */
package preferences;

import android.content.SharedPreferences;

/** prefs.AdRequestChecker under the name the bases import; AppComponent builds the app.prefs one, which is all of these names. */
public class AdRequestChecker extends prefs.AdRequestChecker {
    public AdRequestChecker(SharedPreferences prefs) {
        super(prefs);
    }
}
