package app.binding2;

import app.component.ApplicationMarker;
import app.db.schema.AppModule;
import app.di.InstanceProvider;
import app.di.SingletonProvider;
import app.provider.ComponentBinder;

/**
 * App-wide bindings, each an AppProviderFactory wrapped by SingletonProvider.of.
 */
public final class AppComponent implements AppGraph, ApplicationMarker, ComponentBinder {
  public final AppModule appModule;

  public final AppComponent self = this;

  public final InstanceProvider clockProvider;

  public final InstanceProvider internetController;

  public final InstanceProvider networkProvider;

  public final InstanceProvider preferences;

  public final InstanceProvider consentManager;

  public final InstanceProvider storageProvider;

  public final InstanceProvider databaseProvider;

  public final InstanceProvider cacheProvider;

  public final InstanceProvider playerManager;

  public final InstanceProvider textProvider;

  public final InstanceProvider listeningManager;

  public final InstanceProvider voiceManager;

  public final InstanceProvider translatorManager;

  public final InstanceProvider ttsEngineProvider;

  public final InstanceProvider audioProvider;

  public final InstanceProvider remoteProvider;

  public final InstanceProvider parserProvider;

  public final InstanceProvider loggerProvider;

  public final InstanceProvider reporterProvider;

  public AppComponent(AppModule appModuleParam) {
    this.appModule = appModuleParam;
    // Factory numbers do not follow declaration order: clockProvider has 2, storageProvider 0, and
    // remoteProvider 16 comes before parserProvider 15. Edit each field together with its number.
    // This is passed while the constructor is still running, so a factory must not read other
    // fields before get() is called.
    this.clockProvider = SingletonProvider.of(new AppProviderFactory(this, 2));
    this.internetController = SingletonProvider.of(new AppProviderFactory(this, 1));
    this.networkProvider = SingletonProvider.of(new AppProviderFactory(this, 4));
    this.preferences = SingletonProvider.of(new AppProviderFactory(this, 3));
    this.consentManager = SingletonProvider.of(new AppProviderFactory(this, 5));
    this.storageProvider = SingletonProvider.of(new AppProviderFactory(this, 0));
    this.databaseProvider = SingletonProvider.of(new AppProviderFactory(this, 7));
    this.cacheProvider = SingletonProvider.of(new AppProviderFactory(this, 6));
    this.playerManager = SingletonProvider.of(new AppProviderFactory(this, 8));
    this.textProvider = SingletonProvider.of(new AppProviderFactory(this, 10));
    this.listeningManager = SingletonProvider.of(new AppProviderFactory(this, 9));
    this.voiceManager = SingletonProvider.of(new AppProviderFactory(this, 11));
    this.translatorManager = SingletonProvider.of(new AppProviderFactory(this, 12));
    this.ttsEngineProvider = SingletonProvider.of(new AppProviderFactory(this, 13));
    this.audioProvider = SingletonProvider.of(new AppProviderFactory(this, 14));
    this.remoteProvider = SingletonProvider.of(new AppProviderFactory(this, 16));
    this.parserProvider = SingletonProvider.of(new AppProviderFactory(this, 15));
    this.loggerProvider = SingletonProvider.of(new AppProviderFactory(this, 17));
    this.reporterProvider = SingletonProvider.of(new AppProviderFactory(this, 18));
  }
}
