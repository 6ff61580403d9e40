/*
 * Shows an interstitial when a caller asks, either from a cached ad or by loading one behind a
 * progress dialog. showIfReady and showWithCount gate the request and choose between showLoadedAd
 * and loadAndShow. loadAndShow arms a 5000 ms ShowAdAction timeout and starts a load; its
 * ControllerLoadCallback races that timeout through the shared loading flag. Once the ad is shown,
 * FullScreenAdCallback dismisses the dialog and advances listener. showWithCount counts skipped
 * requests per tag in the shared preferences, and showLoadedAd resets that count to 0.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import app.binding2.ActionCallback;

import app.download.NetworkChecker;

import app.fab.ProgressDialogHelper;

import app.flags.AdFlags;

import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;

import com.cydevel.textreader.textpronouncer.R;

import v5.t4_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialController {
    /**
     * The ad kept from a finished load; FullScreenAdCallback clears it once the ad shows.
     */
    public InterstitialAd loadedAd;
    /**
     * The callback FullScreenAdCallback advances when the shown ad closes or fails to show.
     */
    public ProceedCallback listener;
    public ProgressDialogHelper dialog;
    /**
     * True from the moment a load request is set up until cancelTimeout clears it.
     */
    public boolean loading;
    public boolean canLoad;
    /**
     * Tag of the latest request; showLoadedAd resets the count stored under it.
     */
    public String lastKey;
    public final AdRequestChecker sharedPref;
    public final NetworkChecker internetController;
    public final AdNetworkStatus consent;
    public final Handler handler;

    public InterstitialController(AdRequestChecker adRequestChecker, AdNetworkStatus adNetworkStatus, NetworkChecker networkChecker) {
        this.sharedPref = adRequestChecker;
        this.internetController = networkChecker;
        this.consent = adNetworkStatus;
        this.handler = new Handler(Looper.getMainLooper());
        this.canLoad = true;
        this.lastKey = "";
    }

    public final void dismissDialog(Activity activity) {
        try {
            ProgressDialogHelper progressDialogHelper = this.dialog;
            if (progressDialogHelper != null) {
                progressDialogHelper.dismiss(activity);
            }
        } catch (Exception e) {
        }
    }

    public final void loadAndShow(Activity activity, String tag, boolean showAd, ActionCallback actionCallback, String key) {
        this.lastKey = tag;
        // Every listed tag maps to the same resource; any other tag yields -1, and the caller
        // proceeds with no load.
        int resId = tag.equals("AUDIO_HISTORY_BACK") ? R.string.interstitial_overall :
                tag.equals("HISTORY_MAIN") ? R.string.interstitial_overall :
                        tag.equals("MAIN_EXIT_NO") ? R.string.interstitial_overall :
                                tag.equals("PLAY_PUASE") ? R.string.interstitial_overall :
                                        tag.equals("SAVE_AUDIO_MAIN") ? R.string.interstitial_overall :
                                                tag.equals("SAVE_AUDION") ? R.string.interstitial_overall :
                                                        tag.equals("SETTING_BACK") ? R.string.interstitial_overall :
                                                                tag.equals("SETTING_HISTORY") ? R.string.interstitial_overall :
                                                                        tag.equals("SETTING_LANGUAGE") ? R.string.interstitial_overall :
                                                                                tag.equals("SETTING_SAVE_AUDIO") ? R.string.interstitial_overall :
                                                                                        tag.equals("TEXT_HISTORY_BACK") ? R.string.interstitial_overall :
                                                                                                tag.equals("TEXT_PRONOUNCER_LANGUAGE") ? R.string.interstitial_overall :
                                                                                                        tag.equals("TEXT_PRONOUNCER_LANGUAGE_BACK") ? R.string.interstitial_overall : -1;
        if (resId == -1) {
            actionCallback.proceed();
            return;
        }
        ShowAdAction showAdAction = new ShowAdAction(this, activity, actionCallback);
        try {
            // A premium user, no network, showAd false or no ad consent each skip loading.
            if (this.sharedPref.isPremium() || !this.internetController.isOnline() || !showAd || !this.consent.consentInformation.canRequestAds()) {
                actionCallback.proceed();
                return;
            }
            // Any earlier dialog is dismissed before the field is overwritten, so it is not left
            // on screen.
            dismissDialog(activity);
            this.dialog = new ProgressDialogHelper(activity);
            this.dialog.show(activity);
            this.loading = true;
            // After 5000 ms, ShowAdAction advances the caller without an ad if the load is still
            // pending. The action is the task's token, so cancelTimeout removes this very task.
            HandlerCompat.postDelayed(this.handler, new InvokeActionTask(showAdAction, 0), showAdAction, 5000);
            // If an earlier load is still in flight, no new request is made; the dialog and
            // timeout posted above remain.
            if (this.canLoad) {
                this.canLoad = false;
                String string = activity.getString(resId);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                InterstitialAd.load(
                        activity,
                        string,
                        requestBuilder.build(),
                        new ControllerLoadCallback(this, showAdAction, activity, showAd, actionCallback, key)
                );
            }
        } catch (Exception e) {
            // Only a timeout that was actually posted needs cancelling; canLoad is reopened
            // because the load may not have started.
            if (this.loading) {
                cancelTimeout(showAdAction);
            }
            dismissDialog(activity);
            this.canLoad = true;
            actionCallback.proceed();
        }
    }

    public final void showIfReady(Activity activity, boolean showAd, ActionCallback actionCallback, String tag, String key) {
        this.lastKey = tag;
        this.listener = actionCallback;
        // listener was set just above, even when this gate sends the caller straight on.
        if (this.sharedPref.isPremium() || !showAd || AdFlags.adLoadBlocked || AdFlags.appOpenShowing) {
            actionCallback.proceed();
        } else if (this.loadedAd != null) {
            showLoadedAd(activity, actionCallback, key, showAd);
        } else {
            loadAndShow(activity, tag, showAd, actionCallback, key);
        }
    }

    public final void showWithCount(Activity activity, boolean showAd, ActionCallback actionCallback, String tag, long limit, String key) {
        this.lastKey = tag;
        AdRequestChecker adRequestChecker = this.sharedPref;
        // -1 means no count is stored yet for this tag.
        int count = adRequestChecker.prefs.getInt(tag, -1);
        if (this.sharedPref.isPremium() || !showAd || AdFlags.adLoadBlocked || AdFlags.appOpenShowing) {
            actionCallback.proceed();
            return;
        }
        // For limit 3: a stored -1 or 3 leads to an ad. A stored 1 proceeds without an ad and
        // stores 2, and a stored 2 stores 3, so the next request shows an ad; showLoadedAd then
        // stores 0.
        if (count == -1 || count >= limit) {
            this.listener = actionCallback;
            if (this.loadedAd != null) {
                showLoadedAd(activity, actionCallback, key, showAd);
                return;
            } else {
                loadAndShow(activity, tag, showAd, actionCallback, key);
                return;
            }
        }
        int newCount = count + 1;
        if (newCount >= limit) {
            actionCallback.proceed();
            adRequestChecker.prefs.edit().putInt(tag, newCount).apply();
        } else {
            actionCallback.proceed();
            adRequestChecker.prefs.edit().putInt(tag, newCount).apply();
        }
    }

    // Clearing loading disarms any pending timeout, and the one posted with this action as its
    // token is removed, so it cannot advance a later caller.
    public final void cancelTimeout(kotlin.jvm.functions.Function0 action) {
        this.loading = false;
        this.handler.removeCallbacksAndMessages(action);
    }

    public final void showLoadedAd(Activity activity, ProceedCallback proceedCallback, String key, boolean showAd) {
        InterstitialAd interstitialAd = this.loadedAd;
        if (interstitialAd != null) {
            // The callback is attached before the gates, so an ad that is skipped now keeps it for
            // a later show.
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, activity, key));
        }
        boolean adLoadBlocked = AdFlags.adLoadBlocked;
        boolean appOpenShowing = AdFlags.appOpenShowing;
        if (this.sharedPref.isPremium() || !showAd || adLoadBlocked || appOpenShowing) {
            proceedCallback.proceed();
            return;
        }
        InterstitialAd adToShow = this.loadedAd;
        if (adToShow == null) {
            proceedCallback.proceed();
            return;
        }
        // Stored so that FullScreenAdCallback advances this caller when the ad closes or fails to
        // show.
        this.listener = proceedCallback;
        try {
            if (adLoadBlocked || appOpenShowing) {
                if (proceedCallback != null) {
                    proceedCallback.proceed();
                }
            } else {
                adToShow.show(activity);
                if (!t4_2.b(this.lastKey, "")) {
                    String lastKey = this.lastKey;
                    AdRequestChecker adRequestChecker = this.sharedPref;
                    t4_2.f("key", lastKey);
                    // Resets the showWithCount counter for this tag, so the next limit requests
                    // are skipped.
                    adRequestChecker.prefs.edit().putInt(lastKey, 0).apply();
                }
            }
        } catch (Exception e) {
            // Uses the listener field, just set to proceedCallback, so the caller still goes on
            // when show throws.
            ProceedCallback proceedCallback2 = this.listener;
            if (proceedCallback2 != null) {
                proceedCallback2.proceed();
            }
        }
    }
}
