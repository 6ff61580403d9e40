/*
 * Load callback for InterstitialAdManager, and each result reopens canLoad. Kind 1, the one loadAd
 * creates, only caches or clears the ad. Kind 0 also advances eventListener once while
 * retryScheduled is set, after cancelPendingLoad has cleared that flag and removed resetTask.
 */
package ads.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ManagerLoadCallback extends InterstitialAdLoadCallback {
    /**
     * 1 only caches the result; 0 also advances the listener when retryScheduled is set.
     */
    public final int kind;
    public final InterstitialAdManager owner;

    // The int argument only selects this constructor; it always creates kind 1.
    public ManagerLoadCallback(InterstitialAdManager interstitialAdManager, int ignored) {
        super();
        this.kind = 1;
        this.owner = interstitialAdManager;
    }

    public ManagerLoadCallback(InterstitialAdManager interstitialAdManager) {
        super();
        this.kind = 0;
        this.owner = interstitialAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.owner;
                interstitialAdManager.canLoad = true;
                // A failed load still advances the listener, without an ad; cancelPendingLoad
                // first removes resetTask so that task cannot advance it a second time.
                if (interstitialAdManager.retryScheduled) {
                    interstitialAdManager.cancelPendingLoad();
                    ProceedCallback proceedCallback = interstitialAdManager.eventListener;
                    if (proceedCallback != null) {
                        proceedCallback.proceed();
                        return;
                    }
                    return;
                }
                return;
            default:
                InterstitialAdManager interstitialAdManager2 = this.owner;
                interstitialAdManager2.canLoad = true;
                // loadedAd is cleared so the next loadAd call is not stopped by its early return.
                interstitialAdManager2.loadedAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                // Both kinds go through handleLoadedAd, which branches on kind again.
                handleLoadedAd(interstitialAd);
                return;
            default:
                handleLoadedAd(interstitialAd);
                return;
        }
    }

    public final void handleLoadedAd(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                InterstitialAdManager interstitialAdManager = this.owner;
                interstitialAdManager.loadedAd = interstitialAd;
                interstitialAdManager.canLoad = true;
                if (interstitialAdManager.retryScheduled) {
                    interstitialAdManager.cancelPendingLoad();
                    ProceedCallback proceedCallback = interstitialAdManager.eventListener;
                    if (proceedCallback != null) {
                        proceedCallback.proceed();
                        return;
                    }
                    return;
                }
                return;
            default:
                InterstitialAdManager interstitialAdManager2 = this.owner;
                // Kind 1 neither reads retryScheduled nor calls the listener.
                interstitialAdManager2.canLoad = true;
                interstitialAdManager2.loadedAd = interstitialAd;
                return;
        }
    }
}
