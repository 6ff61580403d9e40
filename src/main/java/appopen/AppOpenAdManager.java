/*
 * Adds nothing: the constructor passes its three dependencies straight to the parent class, which
 * holds all state and behaviour.
 */
package appopen;

import app.download.NetworkChecker;
import prefs.AdNetworkStatus;
import prefs.AdRequestChecker;

/** app.openad.AppOpenAdManager under the name AppClass uses. */
public class AppOpenAdManager extends app.openad.AppOpenAdManager {
    public AppOpenAdManager(AdRequestChecker prefs, AdNetworkStatus consent, NetworkChecker internetController) {
        super(prefs, consent, internetController);
    }
}
