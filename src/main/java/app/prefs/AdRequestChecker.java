/*
 * Adds no behaviour: the constructor passes the SharedPreferences straight to
 * app.ads.AdRequestChecker.
 */
package app.prefs;

import android.content.SharedPreferences;

/** The app's preferences (prefs.AdRequestChecker) as AppComponent builds them: an instance of this class is also every other AdRequestChecker name. */
public class AdRequestChecker extends app.ads.AdRequestChecker {
    public AdRequestChecker(SharedPreferences prefs) {
        super(prefs);
    }
}
