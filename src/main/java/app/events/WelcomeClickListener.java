/*
 * Handles the welcome screen's buttons, picked by mode. Mode 0 copies the code of the LanguageItem
 * stored under the saved preference into ViewBindingHelper.languageCode, then opens MainActivity
 * and finishes the welcome screen. Mode 1 opens PrivacyPolicy and keeps the welcome screen open.
 * Any other mode logs an event and then either moves on at once through ActionCallback 2, or shows
 * the loaded interstitial with that callback set as the manager's listener.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.PrivacyPolicy;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

import ads.interstitial.InterstitialAdManager;

import app.binding2.ActionCallback;
import app.checks.Intrinsics;
import app.download.VoiceUtils;
import app.flags.AdFlags;
import app.language.LanguageMap;
import model.LanguageItem;
import app.util.ConsentState;
import app.util.ViewBindingHelper;

import java.util.Map;

/** Welcome screen clicks: mode 0 opens the main screen, mode 1 the privacy policy, others confirm the language. */
public final class WelcomeClickListener implements View.OnClickListener {

    public final int mode;
    public final WelComeActivity activity;

    public WelcomeClickListener(WelComeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int flags = WelComeActivity.defaultInt;
                WelComeActivity activity = this.activity;

                Intrinsics.checkNotNullParameter("this$0", activity);

                // The saved preference code is the lookup key; the stored item's own code field is
                // what gets published.
                Map languageMap = LanguageMap.getLanguages();
                String code = activity.getMyPref().getLanguageCode();
                Object languageObj = languageMap.get(code);
                Intrinsics.checkNotNullExpressionValue("get(...)", languageObj);

                String languageCode = ((LanguageItem) languageObj).code;
                Intrinsics.checkNotNullParameter("<set-?>", languageCode);
                ViewBindingHelper.languageCode = languageCode;

                // This is started from the application context and followed by finish(), so the
                // welcome screen is not left in the back stack.
                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                int flags = WelComeActivity.defaultInt;
                WelComeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", activity);
                // No finish() here, so back returns to the welcome screen.
                activity.startActivity(new Intent(activity, PrivacyPolicy.class));
                return;
            }
            default: {
                int flags = WelComeActivity.defaultInt;
                WelComeActivity activity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", activity);

                VoiceUtils.logEvent("lang_tick_clk_after_sp");

                InterstitialAdManager adManager = activity.getInterstitialNewController();
                Activity ctx = activity.getActivityContext();
                // Ads need welcomeAdsEnabled and consent not yet accepted; SplashStep.showLoading
                // sets accepted to true in its non-zero modes.
                boolean adsEnabled = AdFlags.welcomeAdsEnabled && !ConsentState.accepted;

                // ActionCallback is built in mode 2 with this activity; the same instance is used
                // on every path below.
                ActionCallback callback = new ActionCallback(2, activity);

                // When isPremium() returns true, or any skip flag is set, the screen moves on
                // with no ad.
                boolean shouldShowAd = !adManager.sharedPref.isPremium();
                if (!shouldShowAd || !adsEnabled || AdFlags.skipInterstitial || AdFlags.skipNative || AdFlags.skipSplash) {
                    callback.proceed();
                } else if (adManager.loadedAd == null) {
                    callback.proceed();
                    adManager.loadAd(ctx);
                } else {
                    // The listener is set before showInterstitial so it is in place for the ad
                    // flow.
                    adManager.eventListener = callback;
                    adManager.showInterstitial(ctx, "Welcome", "", false, true);
                }
                return;
            }
        }
    }
}
