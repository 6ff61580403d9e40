/*
 * Builds the app-wide dependency graph from an AppModule as nineteen providers. Each provider is
 * an AppProviderFactory given this component and its own number from 0 to 18, and wrapped by
 * Dagger's DoubleCheck.provider. The factory therefore runs once, on the first get(), and each
 * later get() returns the cached object. ActivityComponent and ServiceModule keep a reference to
 * one AppComponent and read these public fields directly, so all activities built from it share
 * the same values.
 */
package app.binding2;

import app.component.ApplicationMarker;
import app.db.schema.AppModule;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.provider.ComponentBinder;
import ads.interstitial.InterstitialAdManager;
import app.ads.BannerAdManager;
import app.ads2.NativeAdController;
import app.billing.BillingManager;
import app.download.InputMethodHolder;
import app.download.NetworkChecker;
import app.language.LanguageRepository;
import app.network.AudioRepository;
import app.prefs.AdNetworkStatus;
import app.prefs.AdRequestChecker;

/**
 * App-wide bindings, each an AppProviderFactory wrapped by DoubleCheck.provider.
 */
public final class AppComponent implements AppGraph, ApplicationMarker, ComponentBinder {
  /**
   * Not read in this class; factories receive this component and can reach the module through this
   * public field.
   */
  public final AppModule appModule;

  /**
   * Always the same object as this; field initializers run before the constructor body, so it is
   * already set when the factories below are created.
   */
  public final AppComponent self = this;

  public final Provider connectivityManagerProvider;

  public final Provider<NetworkChecker> internetController;

  public final Provider sharedPreferencesProvider;

  public final Provider<AdRequestChecker> preferences;

  public final Provider<AdNetworkStatus> consentManager;

  public final Provider appOpenAdManagerProvider;

  public final Provider<AudioRepository> databaseProvider;

  public final Provider networkMonitorProvider;

  public final Provider<LanguageRepository> playerManager;

  public final Provider inputMethodManagerProvider;

  public final Provider<InputMethodHolder> listeningManager;

  public final Provider<NativeAdController> voiceManager;

  public final Provider<BillingManager> translatorManager;

  public final Provider<InterstitialAdManager> ttsEngineProvider;

  public final Provider<BannerAdManager> audioProvider;

  public final Provider gsonBuilderProvider;

  public final Provider gsonProvider;

  public final Provider appDbProvider;

  public final Provider reporterProvider;

  /**
   * Only stores the module and wraps the factories; no factory runs during construction.
   */
  public AppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // Factory numbers do not follow declaration order: connectivityManagerProvider has 2,
    // appOpenAdManagerProvider 0, and gsonBuilderProvider 16 comes before gsonProvider 15. Edit
    // each field together with its number.
    // This is passed while the constructor is still running, so a factory must not read other
    // fields before get() is called.
    this.connectivityManagerProvider = DoubleCheck.provider(new AppProviderFactory(this, 2));
    this.internetController = DoubleCheck.provider(new AppProviderFactory(this, 1));
    this.sharedPreferencesProvider = DoubleCheck.provider(new AppProviderFactory(this, 4));
    this.preferences = DoubleCheck.provider(new AppProviderFactory(this, 3));
    this.consentManager = DoubleCheck.provider(new AppProviderFactory(this, 5));
    this.appOpenAdManagerProvider = DoubleCheck.provider(new AppProviderFactory(this, 0));
    this.databaseProvider = DoubleCheck.provider(new AppProviderFactory(this, 7));
    this.networkMonitorProvider = DoubleCheck.provider(new AppProviderFactory(this, 6));
    this.playerManager = DoubleCheck.provider(new AppProviderFactory(this, 8));
    this.inputMethodManagerProvider = DoubleCheck.provider(new AppProviderFactory(this, 10));
    this.listeningManager = DoubleCheck.provider(new AppProviderFactory(this, 9));
    this.voiceManager = DoubleCheck.provider(new AppProviderFactory(this, 11));
    this.translatorManager = DoubleCheck.provider(new AppProviderFactory(this, 12));
    this.ttsEngineProvider = DoubleCheck.provider(new AppProviderFactory(this, 13));
    this.audioProvider = DoubleCheck.provider(new AppProviderFactory(this, 14));
    // Because every provider is lazy, the order of these assignments does not decide which object
    // is built first; the order of the first get() calls does.
    this.gsonBuilderProvider = DoubleCheck.provider(new AppProviderFactory(this, 16));
    this.gsonProvider = DoubleCheck.provider(new AppProviderFactory(this, 15));
    this.appDbProvider = DoubleCheck.provider(new AppProviderFactory(this, 17));
    this.reporterProvider = DoubleCheck.provider(new AppProviderFactory(this, 18));
  }
}
