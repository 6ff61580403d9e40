/*
 * Shows the app-language picker: onCreate reads the launch source from the "fromWhere" extra,
 * loads a native ad, marks the language whose id matches the stored preference, and fills a
 * two-column list. The launch source then steers the rest. From "Splash" the screen hides the back
 * button, clears the welcome flag and preloads the dashboard native ad, and a back press opens the
 * dashboard before finishing. The continue button hands control to the interstitial manager along
 * with a callback object built on this activity. onCreate uses nativeAdLoader and the preference
 * store, which injectDependencies fills from the app component.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import util.AnalyticsLogger;
import util.AnalyticsTracker;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import adconfig.AdConstants;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cydevel.textreader.textpronouncer.R;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import h.ContextInjectionListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

import nativead.NativeAdLoader;

import managers.InterstitialAdManager;
import managers.PreferenceStore;

import repository.FeedbackRepository;

import remoteconfig.ConfigRepository;

import base.BaseActivity;
import base.NativeAdStyle;

import core.AppComponent;
import core.AppModule;

import language.LanguageProvider;

import databinding.AppLanguageBinding;

import model.LanguageItem;

import settings.AppSettingsRepository;

import callbacks.LanguageClickListener;
import callbacks.LanguageItemFactory;
import callbacks.LanguageSearchWatcher;

import adapter.LanguageListAdapter;

/**
 * AppLanguageActivity
 *
 * An activity for language selection screen
 * Allow the user to select app language and manage navigation
 *
 */

@SuppressWarnings("ALL")
public final class AppLanguageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built on the first getValue() call by the lazy initializer given in the constructor, and
     * cast to AppLanguageBinding at each use, so every later access reuses that one binding.
     */
    public final Lazy<Object> binding;
    /**
     * Set in onCreate from the trimmed intent extra. A missing extra becomes the text "null"
     * through String.valueOf, so the field is never null after onCreate.
     */
    public String fromWhere;
    /**
     * The language whose id matched the stored preference in onCreate. It stays null if none
     * matched, and if several items share that id, the last one in list order wins.
     */
    public LanguageItem selectedLanguage;
    public LanguageListAdapter appLanguageAdapter;
    public NativeAdLoader nativeAdLoader;
    public boolean injected = false;

    public AppLanguageActivity(){
        // Registered in the constructor so that it runs when the context becomes available, which
        // happens before onCreate.
        addOnContextAvailableListener(new ContextInjectionListener(this, 5));

        binding = LazyKt.lazy(new LanguageClickListener(this,0));

    }

    @Override
    public final void handleBackPress() {
        AnalyticsLogger.logEvent("Language_screen_backpress");
        // The comparison ignores case, so "splash" also opens the dashboard. Every other source
        // just finishes.
        if (fromWhere.equalsIgnoreCase("Splash")) {
            Intent navigationIntent = new Intent(getApplicationContext(), DashBoardActivity.class);
            startActivity(navigationIntent);
        }
        finish();
    }

    public final void loadNativeAd() {
        // Only "Settings", in any case, picks the settings ad key. Every other source, including
        // the "null" text from a missing extra, uses the splash key.
        String nativeAdTitle = fromWhere.equalsIgnoreCase("Settings")
                ? getString(R.string.language_native_ad_key)
                : getString(R.string.ads_key_for_language_splash);

        NativeAdStyle nativeAdStyle = NativeAdStyle.LARGE_BOTTOM_CTA;
        BaseActivity.showNativeAd(
                this,
                nativeAdTitle,
                "KEY_APP_LANGUAGE_NATIVE",
                AdConstants.LANGUAGE_NATIVE_AD_ID,
                ((AppLanguageBinding) binding.getValue()).nativeAdContainer,
                true, nativeAdStyle,
                "AppLanguage"
        );
    }

    @Override
    public final void injectDependencies() {
        // The flag makes injection one-shot, so repeated calls keep the instances fetched the
        // first time.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) getComponentHolder();
            AppModule appModule = component.appModule;

            preferenceStore = (PreferenceStore) appModule.preferenceStoreProvider.get();
            feedbackRepository = (FeedbackRepository) appModule.feedbackRepositoryProvider.get();
            appSettingsRepository = (AppSettingsRepository) appModule.appSettingsRepositoryProvider.get();
            interstitialAdManager = (InterstitialAdManager) appModule.interstitialAdManagerProvider.get();
            configRepository = (ConfigRepository) appModule.configRepositoryProvider.get();
            analyticsTracker = (AnalyticsTracker) appModule.analyticsTrackerProvider.get();
            nativeAdLoader = component.createNativeAdLoader();
        }
    }

    @Override
    public final void onResumeAds() {
        loadNativeAd();
    }

    @Override
    public void onClick(View appLanguageView) {
        // A null view maps to -1, which matches neither button, so the click is ignored.
        int appLanguageViewId = appLanguageView != null ? appLanguageView.getId() : -1;

        if (appLanguageViewId == R.id.backButton) {
            navigateBack();
        } else if (appLanguageViewId == R.id.continueButton) {
            AnalyticsLogger.logEvent("Language_cont_btn");

            // What happens after the continue press is left to the callback passed last, which
            // goes to the interstitial manager together with the placement key and the ad id.
            getInterstitialAdManager().show(
                    getHostActivity(),
                    "SETTING_LANGUAGE",
                    AdConstants.LANGUAGE_INTERSTITIAL_AD_ID,
                    "Setting_language",
                    new LanguageClickListener(this, 1)
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this, SystemBarStyle.light(0, 0));

        setContentView(((AppLanguageBinding) binding.getValue()).rootView);
        AnalyticsLogger.logEvent("Language_screen_launch");

        int statusBarColor = ContextCompat.getColor(getHostActivity(), R.color.status_bar_color);
        Window window = getHostActivity().getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour is applied only on API 23 and above. Older devices still get the
            // system-bar-background flag but keep their default colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor);
            }
        }

        fromWhere = StringsKt.trim(String.valueOf(getIntent().getStringExtra("fromWhere"))).toString();

        loadNativeAd();

        AppLanguageBinding binding = (AppLanguageBinding) this.binding.getValue();

        // This check is exact and case-sensitive, unlike the back-press check, so only "Splash"
        // hides the back button and preloads the dashboard ad.
        if (fromWhere.equals("Splash")) {
            SharedPreferences.Editor editor = getPreferenceStore().sharedPreferences.edit();
            // apply() updates memory at once and writes to disk in the background, so later reads
            // see false without blocking this screen.
            editor.putBoolean("welcome_screen_key", false)
                    .apply();
            binding.backButton.setVisibility(View.GONE);

            nativeAdLoader.load(getHostActivity(), AdConstants.DASHBOARD_NATIVE_ENABLED,
                    getString(R.string.native_ad_key_for_dashboard),
                    "KEY_FOR_DASHBOARD_NATIVE");
        }

        ArrayList<LanguageItem> languages = LanguageProvider.getLanguages();
        for (Iterator iterator = languages.iterator(); iterator.hasNext();) {
            LanguageItem item = (LanguageItem) iterator.next();
            PreferenceStore preferenceStore = getPreferenceStore();
            SharedPreferences sharedPrefs = preferenceStore.sharedPreferences;
            final int DEFAULT_LANG_ID = 0; // Use 0 as default language ID

            // Retrieve the stored language ID (defaulting to 0 if not found)
            int storedLangId = sharedPrefs.getInt("slected_language", DEFAULT_LANG_ID);
            if (item.id == storedLangId) {
                item.selected = true;
                selectedLanguage = item;
            } else {
                item.selected = false;
            }
        }

        appLanguageAdapter = new LanguageListAdapter(
            new LanguageItemFactory(
                languages,
                this,
                0
            )
        );
        // Two columns, so six languages fill three rows.
        binding.languageList.setLayoutManager(new GridLayoutManager(
            getHostActivity(),
        2
        ));
        binding.languageList.setAdapter(appLanguageAdapter);
        // Pushes in the same list whose selected flags were just set, after the adapter has been
        // attached to the view.
        appLanguageAdapter.updateItems(languages);

        binding.backButton.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(new LanguageSearchWatcher(this, 0, binding));

    }
}
