/*
 * Holds the per-activity dependency graph: it keeps one app-wide AppComponent, a ServiceModule and
 * the Activity, and builds twelve binding providers. Each provider is a ViewBindingFactory wrapped
 * by Dagger's DoubleCheck.provider, so the first get() creates the binding and every later get()
 * on the same component returns that object. Activities obtain the component through
 * generatedComponent() or EntryPoints and cast it to this class. PremiumBaseActivity fills its
 * fields from appComponent, calls checkDependencies, then reads premiumBindingProvider, while
 * InjectedActivity copies appComponent and serviceModule into the view model factory's
 * dependencies.
 */
package app.binding2;

import android.app.Activity;

import app.ads.AdNetworkStatus;
import app.ads.AdRequestChecker;
import app.checks.NullChecks;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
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
import app.events.CameraActivityInjector;
import app.events.LanguageActivityInjector;
import app.events.MainActivityInjector;
import app.events.SettingActivityInjector;
import app.events.SplashActivityInjector;
import app.events.SuggestFeatureActivityInjector;
import app.events.WelcomeActivityInjector;
import app.events.HistoryActivityInjector;
import app.events.SaveAudioActivityInjector;
import app.events.SettingLanguageActivityInjector;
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
        CameraActivityInjector,
        LanguageActivityInjector,
        MainActivityInjector,
        SettingActivityInjector,
        SplashActivityInjector,
        SuggestFeatureActivityInjector,
        WelcomeActivityInjector,
        HistoryActivityInjector,
        SaveAudioActivityInjector,
        SettingLanguageActivityInjector,
        ComponentBinder {
  /**
   * App-wide graph shared by all activity components built from it; its providers are memoized, so
   * every ActivityComponent holding the same AppComponent gets the same objects from it.
   */
  public final AppComponent appComponent;

  /**
   * Not read inside this class; InjectedActivity copies it into ComponentDeps when it builds the
   * view model factory.
   */
  public final ServiceModule serviceModule;

  public final Activity activity;

  public final Provider settingLanguageBindingProvider;

  public final Provider cameraBindingProvider;

  public final Provider historyBindingProvider;

  public final Provider mainBindingProvider;

  /**
   * Read by PremiumBaseActivity.injectComponent after checkDependencies and cast to
   * CardLayoutBinding; being memoized, it yields one binding object per component.
   */
  public final Provider premiumBindingProvider;

  public final Provider saveAudioBindingProvider;

  public final Provider pronounceLanguageBindingProvider;

  public final Provider settingBindingProvider;

  public final Provider splashBindingProvider;

  public final Provider suggestFeatureBindingProvider;

  public final Provider welcomeBindingProvider;

  public final Provider welcomeNewScreenBindingProvider;

  /**
   * No binding is created here, because DoubleCheck defers each factory until its first get().
   * Each factory receives this before the later provider fields are assigned.
   */
  public ActivityComponent(
      AppComponent appComponentParam,
      ServiceModule serviceModuleParam,
      Activity activityParam) {
    this.appComponent = appComponentParam;
    this.serviceModule = serviceModuleParam;
    this.activity = activityParam;
    // Every binding is a ViewBindingFactory given this component and wrapped by
    // DoubleCheck.provider. The third argument differs per field, and the fourth is 0 where
    // BindingScope passes 1. Edit each field together with its number.
    this.settingLanguageBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 0, 0));
    this.cameraBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 1, 0));
    this.historyBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 2, 0));
    this.mainBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 3, 0));
    this.premiumBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 4, 0));
    this.saveAudioBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 5, 0));
    this.pronounceLanguageBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 6, 0));
    this.settingBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 7, 0));
    this.splashBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 8, 0));
    this.suggestFeatureBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 9, 0));
    this.welcomeBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 10, 0));
    this.welcomeNewScreenBindingProvider = DoubleCheck.provider(new ViewBindingFactory(appComponentParam, this, 11, 0));
  }

  /**
   * Reads three app-wide bindings and passes them to NullChecks under the labels "pref",
   * "internetController" and "mConsent"; the values are not kept. PremiumBaseActivity calls this
   * after assigning its app-wide fields and before reading premiumBindingProvider.
   */
  public final void checkDependencies() {
    // Each get() below returns the memoized app-wide instance, so this call can be the first point
    // at which these three objects are built.
    AppComponent appComponent = this.appComponent;
    AdRequestChecker pref = (AdRequestChecker) appComponent.preferences.get();
    NetworkChecker internetController = (NetworkChecker) appComponent.internetController.get();
    AdNetworkStatus consent = (AdNetworkStatus) appComponent.consentManager.get();
    NullChecks.checkParameter("pref", pref);
    NullChecks.checkParameter("internetController", internetController);
    NullChecks.checkParameter("mConsent", consent);
  }
}
