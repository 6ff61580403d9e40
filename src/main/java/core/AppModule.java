/*
 * Builds the providers the later screens use from the application's component. Three providers
 * come straight from that component and so hand out its objects. The rest are wrapped in
 * DoubleCheck, which makes each object on its first get and returns that same object afterwards
 * for this AppModule. The preference store, interstitial manager and input controller fetch what
 * they need from the component only at that first get.
 */
package core;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import app.download.InputMethodHolder;
import app.download.NetworkChecker;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

import remoteconfig.ConfigRepository;
import repository.FeedbackRepository;

/**
 * The later screens' bindings. Shared objects come from the application's component: the network
 * checker (internetController), the input-method holder (listeningManager), the history repository
 * (reporterProvider); the preference store reads the same SharedPreferences as the component's
 * preferences, and the interstitial manager shows the component's interstitial (ttsEngineProvider).
 */
public final class AppModule {
    public final Provider networkCheckerProvider;
    public final Provider inputMethodProvider;
    public final Provider reporterProvider;
    public final Provider preferenceStoreProvider;
    public final Provider appSettingsRepositoryProvider;
    public final Provider interstitialAdManagerProvider;
    public final Provider inputControllerProvider;
    public final Provider feedbackRepositoryProvider;
    public final Provider configRepositoryProvider;
    public final Provider analyticsTrackerProvider;

    AppModule(app.binding2.AppComponent graph) {
        this.networkCheckerProvider = graph.internetController;
        this.inputMethodProvider = graph.listeningManager;
        this.reporterProvider = graph.reporterProvider;
        // Its lambda runs once, wrapping the SharedPreferences held by the component's preferences
        // object.
        this.preferenceStoreProvider = DoubleCheck.provider((Provider<PreferenceStore>) () ->
                new PreferenceStore(((prefs.AdRequestChecker) graph.preferences.get()).prefs));
        // One object answers to both names.
        this.appSettingsRepositoryProvider = this.preferenceStoreProvider;
        // Shares the one PreferenceStore from preferenceStoreProvider and the component's network
        // checker, so it sees the same settings and connectivity as every other user of those
        // providers.
        this.interstitialAdManagerProvider = DoubleCheck.provider((Provider<InterstitialAdManager>) () ->
                new InterstitialAdManager(
                        (ads.interstitial.InterstitialAdManager) graph.ttsEngineProvider.get(),
                        (PreferenceStore) this.preferenceStoreProvider.get(),
                        (NetworkChecker) graph.internetController.get()));
        // Made once, around the InputMethodManager held by the component's listeningManager
        // object.
        this.inputControllerProvider = DoubleCheck.provider((Provider<util.InputController>) () ->
                new util.InputController(((InputMethodHolder) graph.listeningManager.get()).inputMethodManager));
        // These three need nothing from the component; each is made once, on first get.
        this.feedbackRepositoryProvider = DoubleCheck.provider((Provider<FeedbackRepository>) FeedbackRepository::new);
        this.configRepositoryProvider = DoubleCheck.provider((Provider<ConfigRepository>) ConfigRepository::new);
        this.analyticsTrackerProvider = DoubleCheck.provider((Provider<utils.AnalyticsTracker>) utils.AnalyticsTracker::new);
    }
}
