/*
 * Forwards the context to preferences.AdNetworkStatus and adds nothing, so all behaviour comes
 * from there.
 */
package app.ads;

import android.content.Context;

/** prefs.AdNetworkStatus under another name its readers import. */
public class AdNetworkStatus extends preferences.AdNetworkStatus {
    public AdNetworkStatus(Context context) {
        super(context);
    }
}
