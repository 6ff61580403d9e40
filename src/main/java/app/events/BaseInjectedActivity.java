/*
 * Serves two screens from one base class, chosen by the mode passed to the constructor: mode 0
 * injects an ActivitySettingLanguage and any other mode injects a SaveAudioActivity. The
 * constructor always passes 0 to BannerActivity. It registers a ContextListener built with 12 for
 * mode 1 and with 7 for every other mode. injectComponent copies the same ten AppComponent
 * providers into the chosen screen, runs checkDependencies, and only then fetches that screen's
 * binding from its own provider on ActivityComponent. The injected4 flag is shared by both paths
 * and limits injection to one run per instance.
 */
package app.events;

import app.ads.BannerActivity;
import app.binding.ListLayoutBinding;
import app.binding.SettingsBinding;
import app.binding2.ActivityComponent;
import app.binding2.AppComponent;
import app.dialog.ContextListener;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.ActivitySettingLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

/** Injects dependencies into ActivitySettingLanguage (mode 0) or SaveAudioActivity (mode 1). */
public abstract class BaseInjectedActivity extends BannerActivity {

    /**
     * Fixed at construction; it picks both the listener argument and the injection path. Example:
     * mode 2 registers listener 7, as mode 0 does, yet injects as a SaveAudioActivity.
     */
    public final int mode;
    public boolean injected4 = false;

    public BaseInjectedActivity(int mode) {
        super(0);
        this.mode = mode;
        if (mode != 1) {
            injected4 = false;
            addContextListener(new ContextListener(this, 7));
            return;
        }
        addContextListener(new ContextListener(this, 12));
    }


    @Override
    public final void injectComponent() {
        switch (mode) {
            case 0: {
                if (!injected4) {
                    injected4 = true;
                    // get() must return an object that is both a SettingLanguageActivityInjector
                    // and an ActivityComponent, and this must be an ActivitySettingLanguage, or
                    // the casts throw ClassCastException.
                    SettingLanguageActivityInjector component = (SettingLanguageActivityInjector) get();
                    ActivitySettingLanguage language = (ActivitySettingLanguage) this;
                    ActivityComponent activityComponent = (ActivityComponent) component;
                    AppComponent appComponent = activityComponent.appComponent;
                    language.translatePref = appComponent.playerManager.get();
                    language.myPref = appComponent.preferences.get();
                    language.networkStateManager = appComponent.databaseProvider.get();
                    language.internetState = appComponent.listeningManager.get();
                    language.consentManager = appComponent.consentManager.get();
                    language.nativeAdController = appComponent.voiceManager.get();
                    language.internetController = appComponent.internetController.get();
                    language.settingsController = appComponent.translatorManager.get();
                    language.interstitialNewController = appComponent.ttsEngineProvider.get();
                    language.bannerAdController = appComponent.audioProvider.get();
                    // checkDependencies runs after the ten fields are set and before the binding
                    // is read from settingLanguageBindingProvider.
                    activityComponent.checkDependencies();
                    language.binding = (SettingsBinding) activityComponent.settingLanguageBindingProvider.get();
                }
                return;
            }
            default: {
                // This default branch handles every mode other than 0, so here this must be a
                // SaveAudioActivity and get() must return a SaveAudioActivityInjector that is also
                // an ActivityComponent.
                if (!injected4) {
                    injected4 = true;
                    SaveAudioActivityInjector component2 = (SaveAudioActivityInjector) get();
                    SaveAudioActivity saveAudioActivity = (SaveAudioActivity) this;
                    ActivityComponent activityComponent2 = (ActivityComponent) component2;
                    AppComponent appComponent2 = activityComponent2.appComponent;
                    saveAudioActivity.translatePref = appComponent2.playerManager.get();
                    saveAudioActivity.myPref = appComponent2.preferences.get();
                    saveAudioActivity.networkStateManager = appComponent2.databaseProvider.get();
                    saveAudioActivity.internetState = appComponent2.listeningManager.get();
                    saveAudioActivity.consentManager = appComponent2.consentManager.get();
                    saveAudioActivity.nativeAdController = appComponent2.voiceManager.get();
                    saveAudioActivity.internetController = appComponent2.internetController.get();
                    saveAudioActivity.settingsController = appComponent2.translatorManager.get();
                    saveAudioActivity.interstitialNewController = appComponent2.ttsEngineProvider.get();
                    saveAudioActivity.bannerAdController = appComponent2.audioProvider.get();
                    activityComponent2.checkDependencies();
                    saveAudioActivity.binding = (ListLayoutBinding) activityComponent2.saveAudioBindingProvider.get();
                }
                return;
            }
        }
    }
}
