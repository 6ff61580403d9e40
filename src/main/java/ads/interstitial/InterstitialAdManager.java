/*
 * Caches one interstitial ad and shows it when a caller asks, reporting the outcome to
 * eventListener. loadAd fetches an ad through ManagerLoadCallback, which fills loadedAd.
 * showInterstitial attaches an InterstitialAdListener and may show a loading dialog for 1000 ms.
 * Then showAdOrFinish either shows the cached ad or lets the caller proceed at once. loadedAd,
 * canLoad and dialog are shared with these callbacks and tasks, and posted tasks run on the main
 * looper through handler.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.download.NetworkChecker;

import app.fab.ProgressDialogHelper;

import app.flags.AdFlags;

import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;

import com.cydevel.textreader.textpronouncer.R;

import v5.t4_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {
    public ProceedCallback eventListener;
    public ProgressDialogHelper dialog;
    /**
     * resetTask and a kind-0 ManagerLoadCallback advance the listener only while this is true;
     * cancelPendingLoad clears it.
     */
    public boolean retryScheduled;
    public final InterstitialTimeoutTask checkTask;
    public final int[] adStrings;
    /**
     * False while a load is in flight, so loadAd starts at most one request at a time; the load
     * callbacks set it back to true.
     */
    public boolean canLoad;
    /**
     * Index of the next adStrings entry to load; it wraps to 0 once it reaches the array length.
     */
    public int loadIndex;
    public final InterstitialTimeoutTask resetTask;
    public InterstitialAd loadedAd;
    public final AdRequestChecker sharedPref;
    public final Handler handler;
    public final NetworkChecker internetController;
    public final AdNetworkStatus consent;

    public InterstitialAdManager(AdRequestChecker adRequestChecker, AdNetworkStatus adNetworkStatus, NetworkChecker networkChecker) {
        t4_2.f("internetController", networkChecker);
        t4_2.f("sharedPref", adRequestChecker);
        t4_2.f("mConsent", adNetworkStatus);
        this.internetController = networkChecker;
        this.sharedPref = adRequestChecker;
        this.consent = adNetworkStatus;
        this.handler = new Handler(Looper.getMainLooper());
        this.checkTask = new InterstitialTimeoutTask(this, 0);
        this.canLoad = true;
        this.resetTask = new InterstitialTimeoutTask(this, 1);
        this.adStrings = new int[]{R.string.interstitial_overall};
    }

    /**
     * tag names the events logged by the listener, while key is the preference written when the ad
     * shows.
     */
    public final void showInterstitial(Activity activity, String tag, String key, boolean silent, boolean reloadOnClose) {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener(this, activity, tag, silent, reloadOnClose);
        InterstitialAd interstitialAd = this.loadedAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(interstitialAdListener);
        }
        if (AdFlags.autoShowEnabled) {
            try {
                ProceedCallback proceedCallback = this.eventListener;
                if (proceedCallback != null) {
                    proceedCallback.showLoading();
                }
                // The dialog stays up for 1000 ms before ShowInterstitialTask dismisses it and
                // calls showAdOrFinish; if creating or showing the dialog throws, showAdOrFinish
                // runs at once instead.
                this.dialog = new ProgressDialogHelper(activity);
                this.dialog.show(activity);
                this.handler.postDelayed(new ShowInterstitialTask(this, activity, silent, key), 1000);
                return;
            } catch (Exception e) {
                showAdOrFinish(activity, key);
                return;
            }
        }
        showAdOrFinish(activity, key);
    }

    public final void scheduleReload() {
        // Kind 2 advances eventListener after 2000 ms, whether or not an ad was loaded.
        this.handler.postDelayed(new InterstitialTimeoutTask(this, 2), 2000);
    }

    public final void loadAd(Activity activity) {
        InterstitialAdManager interstitialAdManager = this;
        try {
            if (!interstitialAdManager.sharedPref.isPremium() && interstitialAdManager.internetController.isOnline()) {
                if (interstitialAdManager.loadedAd != null) {
                    return;
                }
                int index = interstitialAdManager.loadIndex;
                int[] adStrings = interstitialAdManager.adStrings;
                // With one entry in adStrings, the first call uses index 0 and leaves 1, and the
                // next call resets it to 0, so the same unit is requested each time.
                if (index == adStrings.length) {
                    interstitialAdManager.loadIndex = 0;
                }
                String string = activity.getString(adStrings[interstitialAdManager.loadIndex]);
                t4_2.e("getString(...)", string);
                try {
                    // If a load is already in flight nothing is requested, but loadIndex still
                    // advances below.
                    if (interstitialAdManager.canLoad) {
                        interstitialAdManager.canLoad = false;
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        InterstitialAd.load(activity, string, requestBuilder.build(), new ManagerLoadCallback(interstitialAdManager, 0));
                    }
                } catch (Exception | OutOfMemoryError e) {
                    // A failure to start the request reopens canLoad so a later call can try
                    // again.
                    interstitialAdManager.canLoad = true;
                    interstitialAdManager.loadedAd = null;
                }
                interstitialAdManager.loadIndex++;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The caller goes on now. A pending timeout is cancelled first, so it cannot make the caller go
     * on a second time.
     */
    public final void proceed() {
        cancelPendingLoad();
        ProceedCallback proceedCallback = this.eventListener;
        if (proceedCallback != null) {
            proceedCallback.proceed();
        }
    }

    public final void cancelPendingLoad() {
        try {
            this.retryScheduled = false;
            this.handler.removeCallbacks(this.resetTask);
        } catch (Exception e) {
        }
    }

    public final void showAdOrFinish(Activity activity, String key) {
        try {
            // A missing ad, the blocked flag or a visible app-open ad each end the request without
            // showing anything.
            if (this.loadedAd == null || AdFlags.adLoadBlocked || AdFlags.appOpenShowing) {
                ProceedCallback proceedCallback = this.eventListener;
                if (proceedCallback != null) {
                    proceedCallback.proceed();
                    return;
                }
                return;
            }
            ProceedCallback proceedCallback2 = this.eventListener;
            if (proceedCallback2 != null) {
                proceedCallback2.showLoading();
            }
            InterstitialAd interstitialAd = this.loadedAd;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
            // When the key check passes, 1 is stored under key in the shared preferences after
            // show is called.
            if (!t4_2.b(key, "")) {
                AdRequestChecker adRequestChecker = this.sharedPref;
                t4_2.f("key", key);
                adRequestChecker.prefs.edit().putInt(key, 1).apply();
            }
        } catch (Exception e) {
            ProceedCallback proceedCallback3 = this.eventListener;
            if (proceedCallback3 != null) {
                proceedCallback3.proceed();
            }
        }
    }
}
