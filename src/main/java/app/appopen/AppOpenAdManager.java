/*
 * Adds nothing to appopen.AppOpenAdManager. It only forwards the preference, consent and network
 * objects it is built with.
 */
package app.appopen;

import app.download.NetworkChecker;
import prefs.AdNetworkStatus;
import prefs.AdRequestChecker;

/** The app-open ad (app.openad.AppOpenAdManager) as AppComponent builds it: an instance of this class is also every other AppOpenAdManager name. */
public class AppOpenAdManager extends appopen.AppOpenAdManager {
    public AppOpenAdManager(AdRequestChecker prefs, AdNetworkStatus consent, NetworkChecker internetController) {
        super(prefs, consent, internetController);
    }
}
