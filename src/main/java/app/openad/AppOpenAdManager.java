/*
 * Keeps at most one loaded app-open ad and shows it when the process comes to the foreground.
 * loadAd() fills appOpenAd asynchronously, guarded by isLoading so overlapping calls start only
 * one request; onStart() either shows the ad behind a progress dialog or, when anything blocks
 * showing, tries to load one for next time.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.base.AppClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.interstitial.FullScreenAdCallback;
import app.download.NetworkChecker;
import app.fab.ProgressDialogHelper;
import app.flags.AdFlags;
import kotlin.Unit;
import prefs.AdNetworkStatus;
import prefs.AdRequestChecker;

/**
 * The app-open ad: loaded once the splash has started it (application set, observer added to the
 * process lifecycle) and shown when the app comes to the foreground on a screen that allows ads.
 */
public class AppOpenAdManager implements DefaultLifecycleObserver {
    /** True while an app-open ad is on screen. */
    public static boolean isShowing;

    public final AdRequestChecker prefs;
    public final AdNetworkStatus consent;
    public final NetworkChecker internetController;
    public Application application;
    public AppOpenAd appOpenAd;
    public ProgressDialogHelper dialog;
    public boolean isLoading;

    public AppOpenAdManager(AdRequestChecker prefs, AdNetworkStatus consent, NetworkChecker internetController) {
        this.prefs = prefs;
        this.consent = consent;
        this.internetController = internetController;
    }

    /** Loads one ad unless one is loaded or loading, the user is premium, offline or without consent. */
    public final void loadAd() {
        if (isLoading || appOpenAd != null || prefs.isPremium() || !internetController.isOnline() || !consent.getCanRequestAds()) {
            return;
        }
        isLoading = true;
        // Calls getString on application, so application must already be set or this throws
        // NullPointerException.
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // appOpenAd stays null, so the next onStart or loadAd call tries again.
                        isLoading = false;
                    }
                });
    }

    /** The app came to the foreground. */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // The application must be an AppClass; currentActivity is the screen the ad is shown over.
        Activity activity = ((AppClass) application).currentActivity;
        // Any blocker, including an ad already on screen or an interstitial showing, turns the
        // call into a load attempt, which itself returns early when an ad is already loaded.
        if (isShowing || appOpenAd == null || activity == null || !AdFlags.adsAllowed || AdFlags.interstitialShowing || prefs.isPremium()) {
            loadAd();
            return;
        }
        ProgressDialogHelper shownDialog = new ProgressDialogHelper(activity);
        dialog = shownDialog;
        // The dialog is shown before the ad so it covers the gap until the ad appears; the
        // callback below dismisses this same instance, captured in a local rather than read from
        // the field.
        shownDialog.show(activity);
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, "App", () -> {
            shownDialog.dismiss(activity);
            return Unit.INSTANCE;
        }));
        appOpenAd.show(activity);
    }
}
