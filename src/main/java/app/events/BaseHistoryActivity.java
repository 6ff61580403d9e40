/*
 * Fills a HistoryActivity's fields from the app-wide component, at most once per instance.
 * injectComponent casts the object returned by get() to both the injector type and
 * ActivityComponent. It copies ten provider results from the AppComponent into the activity, runs
 * checkDependencies, and then fetches the screen's binding from the activity component.
 */
package app.events;

import app.base.BaseSpeechActivity;
import app.binding.ResultItemBinding;
import app.binding2.ActivityComponent;
import app.binding2.AppComponent;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

/** Injects dependencies into HistoryActivity. */
public abstract class BaseHistoryActivity extends BaseSpeechActivity {

    public boolean injected;

    @Override
    public final void injectComponent() {
        // The injected flag makes every later call return at once, so each provider is read only
        // on the first call for this instance.
        if (injected) return;
        injected = true;
        HistoryActivityInjector component = (HistoryActivityInjector) get();
        // Only a HistoryActivity subclass can run this; any other subclass fails this cast.
        HistoryActivity historyActivity = (HistoryActivity) this;
        ActivityComponent activityComponent = (ActivityComponent) component;
        AppComponent appComponent = activityComponent.appComponent;
        historyActivity.translatePref = appComponent.playerManager.get();
        historyActivity.myPref = appComponent.preferences.get();
        historyActivity.networkStateManager = appComponent.databaseProvider.get();
        historyActivity.internetState = appComponent.listeningManager.get();
        historyActivity.consentManager = appComponent.consentManager.get();
        historyActivity.nativeAdController = appComponent.voiceManager.get();
        historyActivity.internetController = appComponent.internetController.get();
        historyActivity.settingsController = appComponent.translatorManager.get();
        historyActivity.interstitialNewController = appComponent.ttsEngineProvider.get();
        historyActivity.bannerAdController = appComponent.audioProvider.get();
        activityComponent.checkDependencies();
        historyActivity.binding = (ResultItemBinding) activityComponent.historyBindingProvider.get();
        appComponent.gsonProvider.get();
    }
}
