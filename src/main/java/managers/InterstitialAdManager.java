/*
 * Wraps the application's interstitial manager so that a screen's next step runs either from the
 * manager's proceed callback after the ad or directly from show. The three public entry points
 * share this one path.
 */
package managers;

import android.app.Activity;

import ads.interstitial.ProceedCallback;

import app.download.NetworkChecker;

import kotlin.jvm.functions.Function0;

/**
 * The later screens' interstitial calls (show, showAd, handleBackPress) on the application's
 * interstitial manager. The ad is shown when one is loaded; otherwise the next step runs at once and
 * an ad is requested for the next time. Disabled, premium or offline: the next step runs at once.
 */
public final class InterstitialAdManager {
    public final ads.interstitial.InterstitialAdManager manager;
    public final PreferenceStore preferenceStore;
    public final NetworkChecker networkChecker;

    public InterstitialAdManager(ads.interstitial.InterstitialAdManager manager, PreferenceStore preferenceStore, NetworkChecker networkChecker) {
        this.manager = manager;
        this.preferenceStore = preferenceStore;
        this.networkChecker = networkChecker;
    }

    /**
     * key names the ad in the preferences (a shown ad is recorded under it), screen is the tag of
     * its events; next runs once the ad is closed or when none is shown.
     */
    public void show(Activity activity, String key, boolean enabled, String screen, Function0<?> next) {
        // shown turns true only after showInterstitial returns; an exception from any check or
        // call is swallowed, and next then runs below.
        boolean shown = false;
        try {
            if (enabled && !preferenceStore.isPremium() && networkChecker.isOnline()) {
                if (manager.loadedAd != null) {
                    // The listener is set before the show so the manager can report proceed for
                    // this call's next step; it replaces any earlier listener.
                    manager.eventListener = new NextStep(next);
                    manager.showInterstitial(activity, screen, key, false, true);
                    shown = true;
                } else {
                    manager.loadAd(activity);
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when ads are disabled, the user is premium, the device is offline, no ad was
        // loaded, or something threw.
        if (!shown) {
            next.invoke();
        }
    }

    /**
     * Same behaviour as show, under the name other screens call.
     */
    public void showAd(Activity activity, String key, boolean enabled, String screen, Function0<?> next) {
        show(activity, key, enabled, screen, next);
    }

    public void handleBackPress(Activity activity, String key, boolean enabled, String screen, Function0<?> next) {
        show(activity, key, enabled, screen, next);
    }

    /** Runs the caller's next step when the manager lets it go on. */
    private static final class NextStep implements ProceedCallback {
        private final Function0<?> next;

        NextStep(Function0<?> next) {
            this.next = next;
        }

        @Override
        public void proceed() {
            next.invoke();
        }

        /**
         * No loading view is shown here.
         */
        @Override
        public void showLoading() {
        }
    }
}
