/*
 * Forwards the ad SDK's full-screen events for interstitials and app-open ads to their owners, and
 * logs each event as key plus a suffix; for example, key X gives X_Intr_Click or X_OPN_Ad_Click.
 * When an interstitial closes or fails to show, the controller's dialog is dismissed, its cached
 * ad is cleared and its listener is advanced. For an app-open ad, show and close toggle
 * AppOpenAdManager.isShowing and AdFlags.appOpenShowing. The interstitial classes check
 * AdFlags.appOpenShowing before showing, and close also starts the next app-open load.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import app.download.VoiceUtils;

import app.fab.ProgressDialogHelper;

import app.flags.AdFlags;

import app.openad.AppOpenAdManager;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback for two owners, with casts fixed by kind. Kind 0: owner is an
 * InterstitialController and target is an Activity. Kind 1: owner is an AppOpenAdManager and
 * target is a Function0 run when finished. A mismatch throws ClassCastException.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    // 0: interstitial controller, 1: app-open ad manager
    public final int kind;
    public final Object owner;
    public final Object target;
    /**
     * Prefix of every logged event name.
     */
    public final String key;

    /**
     * Kind 1: owner is the app-open manager, and target is the callback run when the ad closes or
     * fails to show.
     */
    public FullScreenAdCallback(AppOpenAdManager appOpenAdManager, String key, kotlin.jvm.functions.Function0 onFinished) {
        this.kind = 1;
        this.owner = appOpenAdManager;
        this.key = key;
        this.target = onFinished;
    }

    @Override
    public final void onAdClicked() {
        int kind = this.kind;
        String key = this.key;
        switch (kind) {
            case 0: {
                // Only the interstitial kind also writes to the debug log, under the tag
                // interevent.
                Log.d("interevent", key + "_Intr_Click");
                VoiceUtils.logEvent(key + "_Intr_Click");
                break;
            }
            default:
                VoiceUtils.logEvent(key + "_OPN_Ad_Click");
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        String key = this.key;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                InterstitialController interstitialController = (InterstitialController) owner;
                interstitialController.dismissDialog((Activity) target);
                // Clearing the cached ad makes the next showIfReady load a fresh ad instead of
                // offering this one.
                interstitialController.loadedAd = null;
                // showLoadedAd stored this listener before calling show, so this advances the
                // caller that asked for the ad.
                ProceedCallback proceedCallback = interstitialController.listener;
                if (proceedCallback != null) {
                    proceedCallback.proceed();
                }
                Log.d("interevent", key + "_Intr_Close");
                VoiceUtils.logEvent(key + "_Intr_Close");
                break;
            }
            default: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                // The ad reference and both showing flags are reset before loadAd is called, and
                // onFinished runs only after the close is logged.
                appOpenAdManager.appOpenAd = null;
                AppOpenAdManager.isShowing = false;
                AdFlags.appOpenShowing = false;
                appOpenAdManager.loadAd();
                VoiceUtils.logEvent(key + "_OPN_Ad_Close");
                ((kotlin.jvm.functions.Function0) target).invoke();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        int kind = this.kind;
        String key = this.key;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InterstitialController interstitialController = (InterstitialController) this.owner;
                interstitialController.dismissDialog((Activity) target);
                interstitialController.loadedAd = null;
                ProceedCallback proceedCallback = interstitialController.listener;
                if (proceedCallback != null) {
                    proceedCallback.proceed();
                }
                Log.d("interevent", key + "_Intr_Show_Failed");
                VoiceUtils.logEvent(key + "_Intr_Show_Failed");
                break;
            }
            default:
                // Unlike a close, a show failure leaves appOpenAd set and starts no new load; it
                // only lowers the shared flag and runs onFinished.
                AdFlags.appOpenShowing = false;
                ((kotlin.jvm.functions.Function0) target).invoke();
                VoiceUtils.logEvent(key + "_OPN_Ad_Show_Failed");
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.kind;
        String key = this.key;
        switch (kind) {
            case 0: {
                Log.d("interevent", key + "_Intr_Impr");
                VoiceUtils.logEvent(key + "_Intr_Impr");
                break;
            }
            default:
                VoiceUtils.logEvent(key + "_OPN_Ad_Impr");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int kind = this.kind;
        Object owner = this.owner;
        String key = this.key;
        switch (kind) {
            case 0: {
                InterstitialController interstitialController = (InterstitialController) owner;
                // The ad is already cleared on show, so a showIfReady call made while the ad is up
                // cannot pick up this same object.
                interstitialController.loadedAd = null;
                Log.d("interevent", key + "_Intr_Show");
                VoiceUtils.logEvent(key + "_Intr_Show");
                break;
            }
            default: {
                // Both flags are raised before any other work, so interstitial requests made while
                // this ad is on screen go straight to proceed.
                AppOpenAdManager.isShowing = true;
                AdFlags.appOpenShowing = true;
                VoiceUtils.logEvent(key + "_OPN_Ad_Show");
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) owner;
                try {
                    // If the manager has a loading dialog, its window gets a black background.
                    ProgressDialogHelper progressDialogHelper = appOpenAdManager.dialog;
                    if (progressDialogHelper != null) {
                        Dialog dialog = progressDialogHelper.dialog;
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // Exceptions are swallowed so a
                                // missing dialog or window never interrupts the show.
                                window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    /**
     * Kind 0: owner is the interstitial controller, and target is the activity whose dialog is
     * dismissed on close or failure.
     */
    public FullScreenAdCallback(InterstitialController interstitialController, Activity activity, String key) {
        this.kind = 0;
        this.owner = interstitialController;
        this.target = activity;
        this.key = key;
    }
}
