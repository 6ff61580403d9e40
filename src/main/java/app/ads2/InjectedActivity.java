/*
 * Serves as the base for four screens and fills their dependencies from a component graph. The
 * constructor's variant picks which ContextListener is registered, and later which screen class
 * injectComponent casts this to. injectComponent does its work at most once per instance: it takes
 * the ActivityComponent from get(), copies ten shared services from its AppComponent into the
 * screen's fields, calls checkDependencies and then stores the screen's layout binding.
 */
package app.ads2;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SelectTextPronounceLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SuggestNewFeatureActivity;

import app.events.CameraActivityInjector;
import app.events.LanguageActivityInjector;
import app.events.SettingActivityInjector;
import app.events.SuggestFeatureActivityInjector;

import app.compat.ContextListener;

import app.binding2.ActivityComponent;
import app.binding2.AppComponent;

import app.binding.ActivityBinding;
import app.binding.CameraLayoutBinding;
import app.binding.LanguageLayoutBinding;
import app.binding.SettingLayoutBinding;

import app.download.InputMethodHolder;
import app.download.NetworkChecker;

import app.network.AudioRepository;

import app.ads.BannerAdManager;

import ads.interstitial.InterstitialAdManager;

import billing.BillingManager;

import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;

import translate.LanguageRepository;

public abstract class InjectedActivity extends BaseAdActivity {

    /**
     * Guards injectComponent; once true, every later call returns before any cast or lookup.
     */
    public boolean injected;
    /**
     * 1 is the camera screen, 2 the language screen and 3 the settings screen; 4 and every other
     * value use the suggest-feature branch of injectComponent.
     */
    public final int variant;

    public InjectedActivity(int variant) {
        this.variant = variant;
        this.injected = false;
        // Maps variant to a ContextListener code: 1 gives 8, 2 gives 13, 3 gives 14, 4 gives 16
        // and anything else gives 3. Example: variant 3 registers code 14 here and later injects
        // as SettingActivity.
        switch (variant) {
            case 1: {
                this.addOnContextAvailableListener(new ContextListener(this, 8));
                break;
            }
            case 4: {
                this.addOnContextAvailableListener(new ContextListener(this, 16));
                break;
            }
            case 3: {
                this.addOnContextAvailableListener(new ContextListener(this, 14));
                break;
            }
            case 2: {
                this.addOnContextAvailableListener(new ContextListener(this, 13));
                break;
            }
            // Covers 0 and every value outside 1 to 4.
            default: {
                this.addOnContextAvailableListener(new ContextListener(this, 3));
            }
        }
    }

    // Injects the concrete activity's dependencies once.
    @Override
    public void injectComponent() {
        // Each branch runs the same sequence: guard, cast get(), read the AppComponent, assign ten
        // fields, call checkDependencies, then fetch the binding. Only the target class and the
        // binding provider differ.
        switch (variant) {
            // Also reached for variant 4, which registered ContextListener code 16 but injects as
            // SuggestNewFeatureActivity.
            default: {
                if (injected) return;
                // The flag is set before the casts and lookups below, so if one of them throws,
                // later calls still return early and the remaining fields stay unset.
                this.injected = true;
                // get() must be an ActivityComponent, and a variant that does not match the runtime
                // class makes the casts of this throw ClassCastException.
                ActivityComponent activityComponent = (ActivityComponent)((SuggestFeatureActivityInjector) this.get());
                // Provider names differ from the fields they fill, and the casts fix the pairing:
                // for example, voiceManager fills nativeAdController, ttsEngineProvider fills
                // interstitialNewController and translatorManager fills settingsController. A
                // provider that returns another type fails with ClassCastException at its line.
                AppComponent appComponent = activityComponent.appComponent;
                ((SuggestNewFeatureActivity)this).translatePref = (LanguageRepository) appComponent.playerManager.get();
                ((SuggestNewFeatureActivity)this).myPref = (AdRequestChecker) appComponent.preferences.get();
                ((SuggestNewFeatureActivity)this).networkStateManager = (AudioRepository) appComponent.databaseProvider.get();
                ((SuggestNewFeatureActivity)this).internetState = (InputMethodHolder) appComponent.listeningManager.get();
                ((SuggestNewFeatureActivity)this).consentManager = (AdNetworkStatus) appComponent.consentManager.get();
                ((SuggestNewFeatureActivity)this).nativeAdController = (NativeAdController) appComponent.voiceManager.get();
                ((SuggestNewFeatureActivity)this).internetController = (NetworkChecker) appComponent.internetController.get();
                ((SuggestNewFeatureActivity)this).settingsController = (BillingManager) appComponent.translatorManager.get();
                ((SuggestNewFeatureActivity)this).interstitialNewController = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
                ((SuggestNewFeatureActivity)this).bannerAdController = (BannerAdManager) appComponent.audioProvider.get();
                // Placed after all ten assignments and before the binding lookup, the same
                // position it has in every branch.
                activityComponent.checkDependencies();
                ((SuggestNewFeatureActivity)this).binding = (ActivityBinding) activityComponent.suggestFeatureBindingProvider.get();
                // Ends here without running the later cases; falling through would stop anyway at
                // case 1's injected check, which is now true.
                return;
            }
            // Camera screen: the fields go onto CameraActivity and the binding comes from
            // cameraBindingProvider as a CameraLayoutBinding.
            case 1: {
                if (injected) return;
                this.injected = true;
                // Requires get() to implement CameraActivityInjector and also be an
                // ActivityComponent.
                ActivityComponent activityComponent = (ActivityComponent)((CameraActivityInjector) this.get());
                // Uses the same AppComponent providers as the default branch, in the same order.
                AppComponent appComponent = activityComponent.appComponent;
                ((CameraActivity)this).translatePref = (LanguageRepository) appComponent.playerManager.get();
                ((CameraActivity)this).myPref = (AdRequestChecker) appComponent.preferences.get();
                ((CameraActivity)this).networkStateManager = (AudioRepository) appComponent.databaseProvider.get();
                ((CameraActivity)this).internetState = (InputMethodHolder) appComponent.listeningManager.get();
                ((CameraActivity)this).consentManager = (AdNetworkStatus) appComponent.consentManager.get();
                ((CameraActivity)this).nativeAdController = (NativeAdController) appComponent.voiceManager.get();
                ((CameraActivity)this).internetController = (NetworkChecker) appComponent.internetController.get();
                ((CameraActivity)this).settingsController = (BillingManager) appComponent.translatorManager.get();
                ((CameraActivity)this).interstitialNewController = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
                ((CameraActivity)this).bannerAdController = (BannerAdManager) appComponent.audioProvider.get();
                // Same position as in the other branches, between the assignments and the binding.
                activityComponent.checkDependencies();
                ((CameraActivity)this).binding = (CameraLayoutBinding) activityComponent.cameraBindingProvider.get();
                return;
            }
            // Language screen: SelectTextPronounceLanguage receives the fields and a
            // LanguageLayoutBinding from pronounceLanguageBindingProvider.
            case 2: {
                if (injected) return;
                this.injected = true;
                // Requires get() to implement LanguageActivityInjector and also be an
                // ActivityComponent.
                ActivityComponent activityComponent = (ActivityComponent)((LanguageActivityInjector) this.get());
                // A get() result that implements LanguageActivityInjector but is not an
                // ActivityComponent fails before any field is touched, with injected already true.
                AppComponent appComponent = activityComponent.appComponent;
                ((SelectTextPronounceLanguage)this).translatePref = (LanguageRepository) appComponent.playerManager.get();
                ((SelectTextPronounceLanguage)this).myPref = (AdRequestChecker) appComponent.preferences.get();
                ((SelectTextPronounceLanguage)this).networkStateManager = (AudioRepository) appComponent.databaseProvider.get();
                ((SelectTextPronounceLanguage)this).internetState = (InputMethodHolder) appComponent.listeningManager.get();
                ((SelectTextPronounceLanguage)this).consentManager = (AdNetworkStatus) appComponent.consentManager.get();
                ((SelectTextPronounceLanguage)this).nativeAdController = (NativeAdController) appComponent.voiceManager.get();
                ((SelectTextPronounceLanguage)this).internetController = (NetworkChecker) appComponent.internetController.get();
                ((SelectTextPronounceLanguage)this).settingsController = (BillingManager) appComponent.translatorManager.get();
                ((SelectTextPronounceLanguage)this).interstitialNewController = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
                ((SelectTextPronounceLanguage)this).bannerAdController = (BannerAdManager) appComponent.audioProvider.get();
                // Again called after every field is assigned and before the binding is read.
                activityComponent.checkDependencies();
                ((SelectTextPronounceLanguage)this).binding = (LanguageLayoutBinding) activityComponent.pronounceLanguageBindingProvider.get();
                return;
            }
            // Settings screen: SettingActivity receives the fields and a SettingLayoutBinding from
            // settingBindingProvider; as the last case it needs no return.
            case 3: {
                if (injected) return;
                this.injected = true;
                // Requires get() to implement SettingActivityInjector and also be an
                // ActivityComponent.
                ActivityComponent activityComponent = (ActivityComponent)((SettingActivityInjector) this.get());
                AppComponent appComponent = activityComponent.appComponent;
                ((SettingActivity)this).translatePref = (LanguageRepository) appComponent.playerManager.get();
                ((SettingActivity)this).myPref = (AdRequestChecker) appComponent.preferences.get();
                ((SettingActivity)this).networkStateManager = (AudioRepository) appComponent.databaseProvider.get();
                ((SettingActivity)this).internetState = (InputMethodHolder) appComponent.listeningManager.get();
                ((SettingActivity)this).consentManager = (AdNetworkStatus) appComponent.consentManager.get();
                ((SettingActivity)this).nativeAdController = (NativeAdController) appComponent.voiceManager.get();
                ((SettingActivity)this).internetController = (NetworkChecker) appComponent.internetController.get();
                ((SettingActivity)this).settingsController = (BillingManager) appComponent.translatorManager.get();
                ((SettingActivity)this).interstitialNewController = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
                ((SettingActivity)this).bannerAdController = (BannerAdManager) appComponent.audioProvider.get();
                // checkDependencies precedes the binding lookup here as well.
                activityComponent.checkDependencies();
                ((SettingActivity)this).binding = (SettingLayoutBinding) activityComponent.settingBindingProvider.get();
            }
        }
    }
}
