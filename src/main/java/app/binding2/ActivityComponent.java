package app.binding2;

import android.app.Activity;

import app.ads.AdNetworkStatus;
import app.ads.AdRequestChecker;
import app.checks.NullChecks;
import app.di.InstanceProvider;
import app.di.SingletonProvider;
import app.download.NetworkChecker;
import app.events.ConsentEvents;
import app.events.ReportEvents;
import app.events.PlaybackEvents;
import app.events.ProgressEvents;
import app.events.ComponentHost;
import app.events.ErrorEvents;
import app.events.NetworkEvents;
import app.events.CacheEvents;
import app.events.ResultEvents;
import app.events.StateEvents;
import app.events.DialogEvents;
import app.inject.ComponentEntryPoint;
import app.provider.ComponentBinder;

/**
 * Component implementation used in {@link InjectedActivity}.
 */
public final class ActivityComponent
    implements
        ConsentEvents,
        ReportEvents,
        PlaybackEvents,
        ProgressEvents,
        ComponentHost,
        ErrorEvents,
        NetworkEvents,
        CacheEvents,
        ResultEvents,
        StateEvents,
        DialogEvents,
        ComponentEntryPoint,
        ComponentBinder {
  /**
   * This links to the app-wide bindings. injectComponent reads most PremiumActivity fields from
   * here rather than from this component.
   */
  public final AppComponent appComponent;

  public final ServiceModule serviceModule;

  public final Activity activity;

  public final InstanceProvider internetController;

  public final InstanceProvider ttsProvider;

  public final InstanceProvider preferences;

  public final InstanceProvider consentManager;

  public final InstanceProvider premiumProvider;

  public final InstanceProvider billingProvider;

  public final InstanceProvider analyticsProvider;

  public final InstanceProvider playerProvider;

  public final InstanceProvider languageProvider;

  public final InstanceProvider listeningProvider;

  public final InstanceProvider voiceProvider;

  public final InstanceProvider translatorProvider;

  public ActivityComponent(
      AppComponent appComponentParam,
      ServiceModule serviceModuleParam,
      Activity activityParam) {
    this.appComponent = appComponentParam;
    this.serviceModule = serviceModuleParam;
    this.activity = activityParam;
    // Every binding is a ViewBindingFactory given this component and wrapped by
    // SingletonProvider.of. The third argument differs per field, and the fourth is 0 where
    // BindingScope passes 1. Edit each field together with its number.
    this.internetController = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 0, 0));
    this.ttsProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 1, 0));
    this.preferences = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 2, 0));
    this.consentManager = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 3, 0));
    this.premiumProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 4, 0));
    this.billingProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 5, 0));
    this.analyticsProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 6, 0));
    this.playerProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 7, 0));
    this.languageProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 8, 0));
    this.listeningProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 9, 0));
    this.voiceProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 10, 0));
    this.translatorProvider = SingletonProvider.of(new ViewBindingFactory(appComponentParam, this, 11, 0));
  }

  /**
   * Reads three app-wide bindings and passes them to NullChecks under the labels "pref",
   * "internetController" and "mConsent"; the values are not kept. PremiumBaseActivity calls this
   * after assigning its app-wide fields and before reading premiumProvider.
   */
  public final void checkDependencies() {
    AppComponent appComponent = this.appComponent;
    AdRequestChecker pref = (AdRequestChecker) appComponent.preferences.get();
    NetworkChecker internetController = (NetworkChecker) appComponent.internetController.get();
    AdNetworkStatus consent = (AdNetworkStatus) appComponent.consentManager.get();
    NullChecks.checkParameter("pref", pref);
    NullChecks.checkParameter("internetController", internetController);
    NullChecks.checkParameter("mConsent", consent);
  }
}
