package app.binding2;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

import ads.interstitial.InterstitialAdManager;
import app.ads.AdNetworkStatus;
import app.ads.AdRequestChecker;
import app.ads2.NativeAdController;
import app.ads.BannerAdManager;
import app.binding.CardLayoutBinding;
import app.compat.ContextListener;
import app.data.DataManager;
import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.events.ComponentHost;
import app.helpers.ActivityHelper;
import app.network.AudioRepository;

/**
 * Base class of {@link PremiumActivity} that injects its dependencies from the activity component.
 */
public abstract class PremiumBaseActivity extends BaseActivity {
  public boolean injected = false;

    /**
     * Only the value 1 selects the second ContextListener; any other value registers the first.
     */
    public PremiumBaseActivity(int i) {
        super();
        if (i != 1) {
            injected = false;
            addContextListener(new ContextListener(this, 5));
            return;
        }
        addContextListener(new ContextListener(this, 11));
    }

  @Override
  public void injectComponent() {
    // Injection runs once; later calls do nothing.
    if (!injected) {
      injected = true;
      ComponentHost componentHost = (ComponentHost) generatedComponent();
      // This cast is valid only when this instance is a PremiumActivity.
      PremiumActivity activity = (PremiumActivity) this;
      ActivityComponent activityComponent = (ActivityComponent) componentHost;
      AppComponent appComponent = activityComponent.appComponent;
      activity.audioRepository = (AudioRepository) appComponent.playerManager.get();
      activity.pref = (AdRequestChecker) appComponent.preferences.get();
      activity.dataManager = (DataManager) appComponent.databaseProvider.get();
      activity.inputMethodHolder = (InputMethodHolder) appComponent.listeningManager.get();
      activity.consent = (AdNetworkStatus) appComponent.consentManager.get();
      activity.nativeAdController = (NativeAdController) appComponent.voiceManager.get();
      activity.internetController = (NetworkChecker) appComponent.internetController.get();
      activity.bannerAdManager = (BannerAdManager) appComponent.translatorManager.get();
      activity.interstitialAdManager = (InterstitialAdManager) appComponent.ttsEngineProvider.get();
      activity.cardLayoutBinding = (CardLayoutBinding) appComponent.audioProvider.get();
      // Runs after the app-wide fields are set and before activityHelper is read from this
      // component.
      activityComponent.checkDependencies();
      activity.activityHelper = (ActivityHelper) activityComponent.premiumProvider.get();
    }
  }

    @Override
    public void initScreen() {
        finish();
    }

}
