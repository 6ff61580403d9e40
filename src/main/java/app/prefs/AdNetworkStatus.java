/*
 * Adds no behaviour: the constructor passes the Context straight to app.ads.AdNetworkStatus.
 */
package app.prefs;

import android.content.Context;

/** The ad consent (prefs.AdNetworkStatus) as AppComponent builds it: an instance of this class is also every other AdNetworkStatus name. */
public class AdNetworkStatus extends app.ads.AdNetworkStatus {
    public AdNetworkStatus(Context context) {
        super(context);
    }
}
