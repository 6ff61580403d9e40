/*
 * Receives the result of the interstitial load started by InterstitialController.loadAndShow and
 * finishes that request. Both outcomes reopen canLoad so a later load may start. The caller is
 * advanced only while the controller's loading flag is still set. cancelTimeout clears that flag
 * and removes the 5000 ms timeout posted with the same ShowAdAction, so that timeout cannot also
 * advance the caller.
 */
package ads.interstitial;

import android.app.Activity;

import app.binding2.ActionCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ControllerLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final InterstitialController controller;
    public final ProceedCallback eventListener;
    public final boolean forceShow;
    public final String key;
    /**
     * The ShowAdAction used as the timeout's token; it is only passed to cancelTimeout here and is
     * never invoked.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ControllerLoadCallback(InterstitialController interstitialController, ShowAdAction showAdAction, Activity activity, boolean forceShow, ActionCallback actionCallback, String key) {
        super();
        this.controller = interstitialController;
        this.onDismiss = showAdAction;
        this.activity = activity;
        this.forceShow = forceShow;
        this.eventListener = actionCallback;
        this.key = key;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        InterstitialController interstitialController = this.controller;
        interstitialController.canLoad = true;
        if (interstitialController.loading) {
            interstitialController.cancelTimeout(this.onDismiss);
            interstitialController.dismissDialog(this.activity);
            this.eventListener.proceed();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        InterstitialController interstitialController = this.controller;
        // The ad is cached even when loading is already false, so a late result can still be shown
        // by a later showIfReady.
        interstitialController.loadedAd = interstitialAd;
        interstitialController.canLoad = true;
        if (interstitialController.loading) {
            interstitialController.cancelTimeout(this.onDismiss);
            interstitialController.showLoadedAd(this.activity, this.eventListener, this.key, this.forceShow);
            interstitialController.dismissDialog(this.activity);
        }
    }
}
