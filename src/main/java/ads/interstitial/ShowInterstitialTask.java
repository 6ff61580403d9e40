/*
 * Runs 1000 ms after InterstitialAdManager.showInterstitial opens its loading dialog; it closes
 * that dialog, then calls showAdOrFinish to show the cached ad or let the caller proceed.
 */
package ads.interstitial;

import android.app.Activity;

import app.fab.ProgressDialogHelper;

import v5.t4_2;

public final class ShowInterstitialTask implements Runnable {
    public final Activity activity;
    public final InterstitialAdManager owner;
    public final String key;

    public ShowInterstitialTask(InterstitialAdManager interstitialAdManager, Activity activity, boolean silent, String key) {
        this.owner = interstitialAdManager;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void run() {
        InterstitialAdManager interstitialAdManager = this.owner;
        t4_2.f("this$0", interstitialAdManager);
        Activity activity = this.activity;
        t4_2.f("$activity", activity);
        String key = this.key;
        t4_2.f("$key", key);
        try {
            // A failure to dismiss is only printed, so the ad is still attempted.
            ProgressDialogHelper progressDialogHelper = interstitialAdManager.dialog;
            if (progressDialogHelper != null) {
                progressDialogHelper.dismiss(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // key is the preference key that showAdOrFinish marks after showing.
        interstitialAdManager.showAdOrFinish(activity, key);
    }
}
