/*
 * Adds a guarded show to the shared app-open ad manager. getInstance fetches the single instance
 * from the app's component graph. show either displays the held ad after a delay or reports
 * completion straight away.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.cydevel.textreader.textpronouncer.base.AppClass;

import ads.interstitial.FullScreenAdCallback;
import app.download.NetworkChecker;
import app.flags.AdFlags;
import core.AppComponent;
import kotlin.jvm.functions.Function0;
import prefs.AdNetworkStatus;
import prefs.AdRequestChecker;

/**
 * The app-open ad as the later screens reach it: the application's one AppOpenAdManager (AppComponent
 * builds this class), with a show that runs onDone at once when no ad can be shown.
 */
public class AppOpenAdManager extends app.appopen.AppOpenAdManager {
    public AppOpenAdManager(AdRequestChecker prefs, AdNetworkStatus consent, NetworkChecker internetController) {
        super(prefs, consent, internetController);
    }

    public static AppOpenAdManager getInstance(Context context) {
        return (AppOpenAdManager) AppComponent.from(context).graph.appOpenAdManagerProvider.get();
    }

    /** Shows the loaded ad on activity when enabled; onShown runs when it shows, onDone when it is over or not shown. */
    public final void show(Activity activity, boolean enabled, Function0 onShown, Function0 onDone, long delay) {
        // The constructor has no context to take the application from, so it is captured from the
        // first activity passed to show.
        if (application == null) {
            application = (AppClass) activity.getApplication();
        }
        // Any of these blocks the ad, and onDone then runs at once: a disabled slot, an ad already
        // on screen, no ad held, a premium user, or an interstitial showing.
        if (!enabled || isShowing || appOpenAd == null || prefs.isPremium() || AdFlags.interstitialShowing) {
            onDone.invoke();
            // A fresh load is requested only for an enabled slot, for example when no ad was held
            // yet, so that a later show can find one.
            if (enabled) {
                loadAd();
            }
            return;
        }
        // The callback, tagged Dashboard, is set before showing so that the ad's close or failure
        // reaches onDone.
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, "Dashboard", onDone));
        // appOpenAd is read again when the delay ends, so it must still be set then. onShown runs
        // right after show is called.
        activity.getWindow().getDecorView().postDelayed(() -> {
            appOpenAd.show(activity);
            onShown.invoke();
        }, delay);
    }
}
