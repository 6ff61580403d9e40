/*
 * Injects PremiumActivity from its ActivityComponent once per instance. injectComponent casts this
 * to PremiumActivity, copies ten app-wide singletons into its fields, runs the component's
 * dependency check, and then takes the memoized card binding. The constructor registers a
 * ContextListener whose number depends on its argument, and back handling finishes the activity.
 */
package app.binding2;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

import ads.interstitial.InterstitialAdManager;
import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;
import app.ads2.NativeAdController;
import app.ads.BannerAdManager;
import app.binding.CardLayoutBinding;
import app.compat.ContextListener;
import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.events.ComponentHost;
import app.network.AudioRepository;

/**
 * Base class of {@link PremiumActivity} that injects its dependencies from the activity component.
 */
public abstract class PremiumBaseActivity extends BaseActivity {
  /**
   * Guards injectComponent, so the fields are assigned only on the first call.
   */
  public boolean injected = false;

    public PremiumBaseActivity(int i) {
        super();
        // Argument 1 registers listener 11; any other value keeps injected false and registers
        // listener 5.
        if (i != 1) {
            injected = false;
            addContextListener(new ContextListener(this, 5));
            return;
        }
        addContextListener(new ContextListener(this, 11));
    }

  @Override
  public void injectComponent() {
    if (!injected) {
      injected = true;
      ComponentHost componentHost = (ComponentHost) generatedComponent();
      // Only a PremiumActivity instance can pass this cast.
      PremiumActivity activity = (PremiumActivity) this;
      ActivityComponent activityComponent = (ActivityComponent) componentHost;
      AppComponent appComponent = activityComponent.appComponent;
      activity.translatePref = appComponent.playerManager.get();
      activity.myPref = (AdRequestChecker) appComponent.preferences.get();
      activity.networkStateManager = (AudioRepository) appComponent.databaseProvider.get();
      activity.internetState = (InputMethodHolder) appComponent.listeningManager.get();
      activity.consentManager = (AdNetworkStatus) appComponent.consentManager.get();
      activity.nativeAdController = (NativeAdController) appComponent.voiceManager.get();
      activity.internetController = (NetworkChecker) appComponent.internetController.get();
      activity.settingsController = appComponent.translatorManager.get();
      activity.interstitialNewController = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
      activity.bannerAdController = (BannerAdManager) appComponent.audioProvider.get();
      // Runs after the app-wide fields are set and before the binding is read from this
      // component.
      activityComponent.checkDependencies();
      activity.binding = (CardLayoutBinding) activityComponent.premiumBindingProvider.get();
    }
  }

    @Override
    public void handleBack() {
        // Back closes this activity with no further checks.
        finish();
    }

}
