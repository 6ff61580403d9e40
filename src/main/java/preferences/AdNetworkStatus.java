/*
 * Adds only a constructor that passes the context to prefs.AdNetworkStatus, so all consent
 * behaviour is inherited unchanged.
 */
package preferences;

import android.content.Context;

/** prefs.AdNetworkStatus under the name the bases import; AppComponent builds the app.prefs one, which is all of these names. */
public class AdNetworkStatus extends prefs.AdNetworkStatus {
    public AdNetworkStatus(Context context) {
        super(context);
    }
}
