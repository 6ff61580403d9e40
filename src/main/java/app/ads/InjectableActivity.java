/*
 * Fills a concrete activity's dependency fields from its component graph, with kind telling which
 * activity it is: 1 is MainActivity, 2 is SplashActivity, and any other value is WelComeActivity.
 * The constructor registers a ContextListener through addOnContextAvailableListener.
 * injectComponent() then takes the activity's component from get(). It fills the shared fields
 * from the app component's providers, calls checkDependencies(), and last takes the
 * activity-specific view binding from the activity component. The injected flag makes injection
 * happen at most once per instance.
 */
package app.ads;

import app.ads2.NativeAdController;
import app.ads2.NativeAdFragment;
import app.appopen.AppOpenAdManager;
import app.billing.BillingManager;
import app.binding.SettingsLayoutBinding;
import app.binding.SplashBinding;
import app.binding.WelcomeBinding;
import app.binding.WelcomePageBinding;
import app.binding2.ActivityComponent;
import app.binding2.AppComponent;
import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.events.MainActivityInjector;
import app.events.SplashActivityInjector;
import app.events.WelcomeActivityInjector;
import app.language.LanguageRepository;
import app.network.AudioRepository;
import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;

import ads.interstitial.InterstitialAdManager;

import com.cydevel.textreader.textpronouncer.data.db.AppDb;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SplashActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.WelComeActivity;

import app.compat.ContextListener;

public abstract class InjectableActivity extends NativeAdFragment {
    public final int kind;
    public boolean injected = false;

    /**
     * Each kind passes its own ContextListener to addOnContextAvailableListener(); injected starts false in every case.
     */
    public InjectableActivity(int kind) {
        this.kind = kind;
        // The listener argument by kind is 1 → 10, 2 → 15, 3 → 17, and any other kind → 1.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.injected = false;
                    addOnContextAvailableListener(new ContextListener(this, 1));
                    return;
                } else {
                    this.injected = false;
                    addOnContextAvailableListener(new ContextListener(this, 17));
                    return;
                }
            }
            this.injected = false;
            addOnContextAvailableListener(new ContextListener(this, 15));
            return;
        }
        addOnContextAvailableListener(new ContextListener(this, 10));
    }

    @Override
    public void injectComponent() {
        // kind must match the concrete subclass, because each branch casts this to that class, and
        // a mismatch throws ClassCastException.
        switch (this.kind) {
            default:
                // Once injected is set, later calls return at once and leave the fields as they
                // are.
                if (this.injected) {
                    return;
                }
                // The flag is set before any lookup, so if a provider throws, later calls will not
                // try again.
                this.injected = true;
                // The object from get() is used both as the welcome injector and as an
                // ActivityComponent, so it must be both types.
                WelcomeActivityInjector welcomeInjector = (WelcomeActivityInjector) get();
                WelComeActivity welComeActivity = (WelComeActivity) this;
                ActivityComponent activityComponent = (ActivityComponent) welcomeInjector;
                // Fields are fed by provider, not by matching names: for example playerManager
                // supplies translatePref and audioProvider supplies bannerAdController. The casts
                // decide what each provider must return.
                AppComponent appComponent = activityComponent.appComponent;
                welComeActivity.translatePref = (LanguageRepository) appComponent.playerManager.get();
                welComeActivity.myPref = (AdRequestChecker) appComponent.preferences.get();
                welComeActivity.networkStateManager = (AudioRepository) appComponent.databaseProvider.get();
                welComeActivity.internetState = (InputMethodHolder) appComponent.listeningManager.get();
                welComeActivity.consentManager = (AdNetworkStatus) appComponent.consentManager.get();
                welComeActivity.nativeAdController = (NativeAdController) appComponent.voiceManager.get();
                welComeActivity.internetController = (NetworkChecker) appComponent.internetController.get();
                welComeActivity.settingsController = (BillingManager) appComponent.translatorManager.get();
                welComeActivity.interstitialNewController = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
                welComeActivity.bannerAdController = (BannerAdManager) appComponent.audioProvider.get();
                // Runs after the shared fields are set and before the binding field is read from
                // the activity component.
                activityComponent.checkDependencies();
                // Only the binding fields, and here also welcomeBinding, come from providers on
                // activityComponent rather than appComponent.
                welComeActivity.binding = (WelcomeBinding) activityComponent.welcomeBindingProvider.get();
                welComeActivity.welcomeBinding = (WelcomePageBinding) activityComponent.welcomeNewScreenBindingProvider.get();
                return;
            case 2:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                SplashActivityInjector splashInjector = (SplashActivityInjector) get();
                SplashActivity splashActivity = (SplashActivity) this;
                // Same order as the welcome branch: shared fields first, then checkDependencies(),
                // then the splash binding.
                ActivityComponent activityComponent2 = (ActivityComponent) splashInjector;
                AppComponent appComponent2 = activityComponent2.appComponent;
                splashActivity.translatePref = (LanguageRepository) appComponent2.playerManager.get();
                splashActivity.myPref = (AdRequestChecker) appComponent2.preferences.get();
                splashActivity.networkStateManager = (AudioRepository) appComponent2.databaseProvider.get();
                splashActivity.internetState = (InputMethodHolder) appComponent2.listeningManager.get();
                splashActivity.consentManager = (AdNetworkStatus) appComponent2.consentManager.get();
                splashActivity.nativeAdController = (NativeAdController) appComponent2.voiceManager.get();
                splashActivity.internetController = (NetworkChecker) appComponent2.internetController.get();
                splashActivity.settingsController = (BillingManager) appComponent2.translatorManager.get();
                splashActivity.interstitialNewController = (InterstitialAdManager) appComponent2.ttsEngineProvider.get();
                splashActivity.bannerAdController = (BannerAdManager) appComponent2.audioProvider.get();
                activityComponent2.checkDependencies();
                splashActivity.binding = (SplashBinding) activityComponent2.splashBindingProvider.get();
                // consentManager's provider is read a second time for
                // googleMobileAdsConsentManager. Whether both fields hold the same object depends
                // on that provider.
                splashActivity.googleMobileAdsConsentManager = (AdNetworkStatus) appComponent2.consentManager.get();
                return;
            case 1:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                MainActivityInjector mainInjector = (MainActivityInjector) get();
                MainActivity mainActivity = (MainActivity) this;
                // Same order as the other branches, with the main binding and appDb taken after
                // checkDependencies().
                ActivityComponent activityComponent3 = (ActivityComponent) mainInjector;
                AppComponent appComponent3 = activityComponent3.appComponent;
                mainActivity.translatePref = (LanguageRepository) appComponent3.playerManager.get();
                mainActivity.myPref = (AdRequestChecker) appComponent3.preferences.get();
                mainActivity.networkStateManager = (AudioRepository) appComponent3.databaseProvider.get();
                mainActivity.internetState = (InputMethodHolder) appComponent3.listeningManager.get();
                mainActivity.consentManager = (AdNetworkStatus) appComponent3.consentManager.get();
                mainActivity.nativeAdController = (NativeAdController) appComponent3.voiceManager.get();
                mainActivity.internetController = (NetworkChecker) appComponent3.internetController.get();
                mainActivity.settingsController = (BillingManager) appComponent3.translatorManager.get();
                mainActivity.interstitialNewController = (InterstitialAdManager) appComponent3.ttsEngineProvider.get();
                mainActivity.bannerAdController = (BannerAdManager) appComponent3.audioProvider.get();
                activityComponent3.checkDependencies();
                mainActivity.binding = (SettingsLayoutBinding) activityComponent3.mainBindingProvider.get();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) appComponent3.appOpenAdManagerProvider.get();
                // appDb comes from the app component, not the activity component.
                mainActivity.appDb = (AppDb) appComponent3.appDbProvider.get();
                return;
        }
    }
}
