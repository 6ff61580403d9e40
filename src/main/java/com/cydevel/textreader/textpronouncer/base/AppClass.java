/*
 * Application object that sets up app-wide services once, tracks the foreground activity and keeps
 * global ad flags up to date. onCreate stores the application context in a static field and picks
 * the UI language code from the saved preference. deferredInit, guarded by servicesInitialized,
 * registers this object for activity lifecycle events, starts network monitoring, and brings up
 * Firebase, topic messaging and mobile ads. Each of those steps sits in its own try block, so one
 * failure does not stop the rest. The lifecycle callbacks then update currentActivity,
 * AdFlags.adsAllowed and AdFlags.paused as activities start, resume, pause and are destroyed.
 */
package com.cydevel.textreader.textpronouncer.base;

import core.BaseApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.network.NetworkMonitor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;

import model.LanguageItem;

import java.util.ArrayList;

import locale.ConsentState;
import locale.ViewBindingHelper;

import prefs.AdRequestChecker;

import com.google.firebase.FirebaseApp;

import runtime.Intrinsics;

import appopen.AppOpenAdManager;

import flags.AdFlags;

import languages.LanguageRepository;

public final class AppClass extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Activity most recently started or resumed; it is cleared whenever any activity is destroyed,
     * whichever activity that was.
     */
    public Activity currentActivity;
    /**
     * Static so code without an instance can reach it; null until onCreate runs.
     */
    public static Context appContext;
    /**
     * Must be assigned before deferredInit; if it is null, the network block throws and its catch
     * skips all network monitoring.
     */
    public NetworkMonitor mNetworkMonitoringUtil;

    /**
     * Supplies the saved app language in onCreate; if it is null there, the language lookup is
     * skipped.
     */
    public AdRequestChecker pref;

    public AppOpenAdManager appOpenManager;
    public boolean isOpenAdStarted;
    public boolean servicesInitialized = false;

    public final void deferredInit() {
        if (servicesInitialized) {
            return;
        }
        // The flag is set before any work, so a partly failed run is never retried: if Firebase
        // setup throws, a second call still returns at once.
        servicesInitialized = true;

        try {
            registerActivityLifecycleCallbacks(this);
        } catch (final Exception e) { /* no-op */ }

        try {
            NetworkMonitor monitor = mNetworkMonitoringUtil;
            if (monitor == null) {
                Intrinsics.p("mNetworkMonitoringUtil");
                throw null;
            }
            // Report the current connection state before registering for updates
            try {
                // Below API 29 the current state is read once from getActiveNetworkInfo and pushed
                // to the listener, and a null network counts as offline; on newer versions only
                // the registered callback reports state.
                if (Build.VERSION.SDK_INT < 29) {
                    NetworkInfo activeNetworkInfo = monitor.getConnectivityManager().getActiveNetworkInfo();
                    monitor.getListener().setOnline(
                            activeNetworkInfo != null && activeNetworkInfo.isConnected());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NetworkMonitor registered = mNetworkMonitoringUtil;
            if (registered == null) {
                Intrinsics.p("mNetworkMonitoringUtil");
                throw null;
            }
            // The monitor is registered as the callback for its own request, so it receives later
            // connectivity changes.
            registered.getConnectivityManager().registerNetworkCallback(registered.getRequest(), registered);
        } catch (final Exception ignored) { }

        try {
            FirebaseApp.initializeApp(this);
            final FirebaseCrashlytics cr = FirebaseCrashlytics.getInstance();
            cr.setCrashlyticsCollectionEnabled(true);
        } catch (final Exception ignored) {}

        try {
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            String packageName = getPackageName();
            // Subscribes to one topic named after the package and to one fixed shared topic.
            instance.subscribeToTopic(packageName);
            instance.subscribeToTopic("MPlayerApps");
        } catch (final Exception ignored) { }

        try {
            OnInitializationCompleteListener onInitCompleteListener = initializationStatus -> { };
            // The completion listener is empty, so nothing follows initialization; missing-class
            // and missing-method errors are caught as well, so an absent ads library does not
            // crash startup.
            MobileAds.initialize(this, onInitCompleteListener);
        } catch (final Exception | NoClassDefFoundError | NoSuchMethodError e) { /* no-op */ }

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        try {
            // languageCode is set only if every step succeeds; any exception, such as a null pref
            // or an out-of-range index, leaves it unchanged.
            final ArrayList<LanguageItem> list = LanguageRepository.loadLanguages();
            final AdRequestChecker checker = pref;
            if (checker == null) {
                Intrinsics.p("pref");
                throw null;
            }
            // The saved value is used as a list position: a value of 3 picks the fourth loaded
            // language.
            final LanguageItem item = list.get(checker.getAppLanguage());
            Intrinsics.e("get(...)", item);
            final String key = item.code;
            Intrinsics.f("<set-?>", key);
            ViewBindingHelper.languageCode = key;
        }
        catch (Exception e){
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.f("base", base);
        // The application is attached to the context returned by ConsentState.wrap, not to the raw
        // base.
        applyBaseContext(ConsentState.wrap(base));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.f("activity", activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.f("activity", activity);
        currentActivity = activity;
        // Ads are allowed only when the visible activity is not the splash, ad or premium screen;
        // starting PremiumActivity, for example, sets the flag to false.
        AdFlags.adsAllowed = !(activity instanceof SplashActivity) &&
                !(activity instanceof AdActivity) &&
                !(activity instanceof PremiumActivity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.f("activity", activity);
        // Resuming clears the paused flag that onActivityPaused set.
        AdFlags.paused = false;
        currentActivity = activity;
        AdFlags.adsAllowed = !(activity instanceof SplashActivity) &&
                !(activity instanceof AdActivity) &&
                !(activity instanceof PremiumActivity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.f("activity", activity);
        // Stays true until the next activity resumes or any activity is destroyed.
        AdFlags.paused = true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.f("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.f("activity", activity);
        Intrinsics.f("bundle", bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.f("activity", activity);
        // Destroying any activity resets the shared state to its defaults: no current activity,
        // ads allowed, not paused.
        currentActivity = null;
        AdFlags.adsAllowed = true;
        AdFlags.paused = false;
    }
}
