/*
 * Full-screen callback for ads shown by InterstitialAdManager. It logs each event as key plus an
 * _Inter_ suffix and keeps AdFlags.interstitialShowing in step with the ad. It clears the
 * manager's cached ad once the ad shows, so loadAd will fetch another. On close or show failure it
 * dismisses the manager's dialog and advances its listener. Unless silent is set, close and
 * failure may start the next load, and close may also schedule checkTask.
 */
package ads.interstitial;

import android.app.Activity;

import app.download.VoiceUtils;

import app.fab.ProgressDialogHelper;

import app.flags.AdFlags;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

public final class InterstitialAdListener extends FullScreenContentCallback {
    public final Activity activity;
    public final String key;
    public final InterstitialAdManager owner;
    /**
     * When this is true and silent is false, close or show failure calls loadAd for the next ad.
     */
    public final boolean reloadOnClose;
    public final boolean silent;

    public InterstitialAdListener(InterstitialAdManager interstitialAdManager, Activity activity, String key, boolean silent, boolean reloadOnClose) {
        this.owner = interstitialAdManager;
        this.activity = activity;
        this.key = key;
        this.silent = silent;
        this.reloadOnClose = reloadOnClose;
    }

    @Override
    public final void onAdClicked() {
        VoiceUtils.logEvent(this.key + "_Inter_Click");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Activity activity = this.activity;
        InterstitialAdManager interstitialAdManager = this.owner;
        try {
            ProgressDialogHelper progressDialogHelper = interstitialAdManager.dialog;
            if (progressDialogHelper != null) {
                progressDialogHelper.dismiss(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProceedCallback proceedCallback = interstitialAdManager.eventListener;
        if (proceedCallback != null) {
            proceedCallback.proceed();
        }
        AdFlags.interstitialShowing = false;
        interstitialAdManager.loadedAd = null;
        VoiceUtils.logEvent(this.key + "_Inter_Close");
        if (!this.silent) {
            if (AdFlags.reloadEnabled) {
                // The interval is kept in AdFlags and grows by reloadDelayStep on every close;
                // with 30 and a step of 10, the first close posts checkTask after 40000 ms and the
                // second after 50000 ms.
                long delaySeconds = AdFlags.reloadIntervalSeconds += AdFlags.reloadDelayStep;
                interstitialAdManager.handler.postDelayed(interstitialAdManager.checkTask, delaySeconds * 1000);
            }
            if (this.reloadOnClose) {
                // loadAd returns early while loadedAd is set, which is why it was cleared just
                // above.
                interstitialAdManager.loadAd(activity);
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialAdManager interstitialAdManager = this.owner;
        // The loading dialog is dismissed as on close, so it is not left over the next content.
        if (interstitialAdManager.dialog != null) {
            interstitialAdManager.dialog.dismiss(this.activity);
        }
        ProceedCallback proceedCallback = interstitialAdManager.eventListener;
        if (proceedCallback != null) {
            proceedCallback.proceed();
        }
        VoiceUtils.logEvent(this.key + "_Inter_Show_Failed");
        interstitialAdManager.loadedAd = null;
        AdFlags.interstitialShowing = false;
        if (!this.silent && this.reloadOnClose) {
            interstitialAdManager.loadAd(this.activity);
        }
    }

    @Override
    public final void onAdImpression() {
        VoiceUtils.logEvent(this.key + "_Inter_Impr");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdFlags.interstitialShowing = true;
        // Without this clear, loadAd would keep returning early and no new ad could be loaded.
        this.owner.loadedAd = null;
        VoiceUtils.logEvent(this.key + "_Inter_Show");
    }
}
