/*
 * Drives the end of the splash screen through the ProceedCallback interface, with mode picking the
 * role. A mode 0 instance ends the progress display and logs the launch. On its first call only,
 * it hands the interstitial manager a mode 1 instance as listener, then either calls that listener
 * directly or shows a loaded ad. A non-zero mode instance opens the welcome or main screen and
 * finishes the splash. Its showLoading marks consent as accepted, which WelcomeClickListener reads
 * to turn off its own ad.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;

import ads.interstitial.InterstitialAdManager;
import ads.interstitial.ProceedCallback;

import app.download.VoiceUtils;
import app.flags.AdFlags;
import app.util.ConsentState;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

/** Splash callbacks: mode 0 finishes the splash and shows the ad, other modes open the next screen. */
public final class SplashStep implements ProceedCallback {

    public final int mode;
    public final SplashActivity activity;

    public SplashStep(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void proceed() {
        switch (mode) {
            case 0: {
                SplashActivity splash = activity;
                SplashActivity.finishProgress(splash);
                VoiceUtils.logEvent("Splash_Launch");
                // adRequested guards against a second proceed call starting another ad or a second
                // navigation.
                if (!splash.adRequested) {
                    splash.adRequested = true;
                    InterstitialAdManager controller = splash.getInterstitialNewController();
                    Activity activity = splash.getActivityContext();
                    controller.eventListener = new SplashStep(splash, 1);
                    // When isPremium() returns true, no ad is shown and the next screen opens at
                    // once; skipSplash forces the same path.
                    boolean shouldShowAd = !controller.sharedPref.isPremium();
                    if (!shouldShowAd || AdFlags.skipSplash) {
                        ProceedCallback eventListener = controller.eventListener;
                        if (eventListener != null) {
                            eventListener.proceed();
                        }
                    } else if (controller.loadedAd == null) {
                        ProceedCallback eventListener2 = controller.eventListener;
                        if (eventListener2 != null) {
                            eventListener2.proceed();
                        }
                    } else {
                        // The mode 1 listener set above stays on the controller while the loaded
                        // ad is shown.
                        controller.showInterstitial(activity, "Splash", "", true, false);
                    }
                }
                return;
            }
            default: {
                // A missing welcome_screen_key reads as true, so the welcome screen opens until
                // that key is stored as false.
                if (activity.getMyPref().prefs.getBoolean("welcome_screen_key", true)) {
                    activity.startActivity(new Intent(activity.getActivityContext(), WelComeActivity.class));
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity.getActivityContext(), MainActivity.class));
                    activity.finish();
                }
                return;
            }
        }
    }


    @Override
    public final void showLoading() {
        switch (mode) {
            case 0: {
                SplashActivity.finishProgress(activity);
                return;
            }
            default:
                ConsentState.accepted = true;
                return;
        }
    }
}
