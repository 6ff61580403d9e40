/*
 * Settings screen showing the current app language and version, with rows that open other screens
 * or links and promotion rows for other apps. The result launcher is registered in the
 * constructor. onCreate fills the language row from the stored app-language index and gives every
 * row a SettingsClickListener with its own code. onResume hides each promotion row whose package
 * is installed, checking again every time the screen returns. openUrl opens a link only when some
 * activity can handle it.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import bindings.SettingBinding;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import results.ResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.events.SettingsClickListener;

import app.callbacks.ComponentFactory;

import v5.t4_2;

import ads.AdActivity;

import data.AppLanguages;

import model.LanguageItem;

import config.AdFlags;

public final class SettingActivity extends AdActivity {

    public SettingBinding binding;
    /**
     * Registered during construction, because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; ResultCallback code 22 receives the results.
     */
    public final ActivityResultLauncher resultLauncher;

    public static final int defaultInt = 0;


    public SettingActivity() {
        super(3);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback callback = new ResultCallback(22, this);

        resultLauncher = registerForActivityResult(contract, callback);
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, and that
     * exception is the false result; any other exception still propagates.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    @Override
    public final void handleBack() {
        // The ComponentFactory passed last runs once the interstitial step is done.
        showInterstitialAd(getHostActivity(), getAppPrefs(), "SETTING_BACK", AdFlags.settingBackAd, "Settings_Back", getInternetController(), new ComponentFactory(8, this));
    }

    @Override
    public final void showBanner() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingBinding binding = this.binding;
        if (binding != null) {
            setContentView(binding.root);
            int statusBarColor = this.statusBarColor;
            Window window = getHostActivity().getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.setStatusBarColor(statusBarColor);
                }
            }

            SettingBinding currentBinding = this.binding;
            if (currentBinding != null) {

                // The stored app-language value is used as a list index, so it must lie within
                // AppLanguages.all(); a value outside that range throws an
                // IndexOutOfBoundsException.
                Object obj = AppLanguages.all().get(getAppPrefs().getAppLanguage());
                t4_2.e("get(...)", obj);
                LanguageItem languageItem = (LanguageItem) obj;

                currentBinding.languageName.setText(languageItem.name);
                currentBinding.languageNativeName.setText(languageItem.nativeName);
                currentBinding.languageFlag.setImageResource(languageItem.flagRes);
                // The version label is a fixed literal, not read from the package info.
                currentBinding.versionText.setText("2.0.7");

                // The fourteen listeners use codes 0 to 13, each exactly once, so every row gets
                // its own branch in SettingsClickListener; any new row needs an unused code.
                SettingsClickListener listener1 = new SettingsClickListener(this, 0);
                currentBinding.premiumButton.setOnClickListener(listener1);

                SettingsClickListener listener2 = new SettingsClickListener(this, 5);
                currentBinding.languageRow.setOnClickListener(listener2);

                SettingsClickListener listener3 = new SettingsClickListener(this, 6);
                currentBinding.historyRow.setOnClickListener(listener3);

                SettingsClickListener listener4 = new SettingsClickListener(this, 7);
                currentBinding.audioRow.setOnClickListener(listener4);

                SettingsClickListener listener5 = new SettingsClickListener(this, 8);
                currentBinding.privacyPolicyRow.setOnClickListener(listener5);

                SettingsClickListener listener6 = new SettingsClickListener(this, 9);
                currentBinding.suggestFeatureRow.setOnClickListener(listener6);

                SettingsClickListener listener7 = new SettingsClickListener(this, 10);
                currentBinding.shareRow.setOnClickListener(listener7);

                // Setting OnClickListener for currentBinding.backButton
                SettingsClickListener listener8 = new SettingsClickListener(this, 11);
                currentBinding.backButton.setOnClickListener(listener8);

                // Setting OnClickListener for currentBinding.rateRow
                SettingsClickListener listener9 = new SettingsClickListener(this, 12);
                currentBinding.rateRow.setOnClickListener(listener9);

                // Setting OnClickListener for currentBinding.mapRouteApp
                SettingsClickListener listener10 = new SettingsClickListener(this, 13);
                currentBinding.mapRouteApp.setOnClickListener(listener10);

                // Setting OnClickListener for currentBinding.magnifierApp
                SettingsClickListener listener11 = new SettingsClickListener(this, 1);
                currentBinding.magnifierApp.setOnClickListener(listener11);

                // Setting OnClickListener for currentBinding.promoAppRow
                SettingsClickListener listener12 = new SettingsClickListener(this, 2);
                currentBinding.promoAppRow.setOnClickListener(listener12);

                // Setting OnClickListener for currentBinding.chargingAnimationApp
                SettingsClickListener listener13 = new SettingsClickListener(this, 3);
                currentBinding.chargingAnimationApp.setOnClickListener(listener13);

                // Setting OnClickListener for currentBinding.speechToTextApp
                SettingsClickListener listener14 = new SettingsClickListener(this, 4);
                currentBinding.speechToTextApp.setOnClickListener(listener14);
                return;
            }
            t4_2.p("binding");
            throw null;
        }
        t4_2.p("binding");
        throw null;
    }

    @Override
    public final void onResume() {


        super.onResume();
        SettingBinding binding = this.binding;
        if (binding != null) {
            // Runs on every resume, so a row hides once its app has been installed while the user
            // was away and shows again after the app is removed.
            boolean isPackageInstalled = isPackageInstalled(getHostActivity(), "com.example.navigatorapp");
            View view = binding.mapRouteApp;
            if (isPackageInstalled) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            boolean isPackageInstalled2 = isPackageInstalled(getHostActivity(), "com.example.lensapp");
            View view2 = binding.magnifierApp;
            if (isPackageInstalled2) {
                view2.setVisibility(View.GONE);
            } else {
                view2.setVisibility(View.VISIBLE);
            }

            boolean isPackageInstalled3 = isPackageInstalled(getHostActivity(), "com.example.batteryapp");
            View view3 = binding.chargingAnimationApp;
            if (isPackageInstalled3) {
                view3.setVisibility(View.GONE);
            } else {
                view3.setVisibility(View.VISIBLE);
            }

            boolean isPackageInstalled4 = isPackageInstalled(getHostActivity(), "com.example.dictationapp");
            View view4 = binding.speechToTextApp;
            if (isPackageInstalled4) {
                view4.setVisibility(View.GONE);
            } else {
                view4.setVisibility(View.VISIBLE);
            }
        } else {
            t4_2.p("binding");
            throw null;
        }
    }
    /**
     * Builds an ACTION_VIEW intent in the BROWSABLE category with NEW_TASK set.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri parse = Uri.parse(url);
            intent.setData(parse);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.BROWSABLE");

            // Starting an intent that no activity can resolve throws ActivityNotFoundException, so
            // it is started only when resolveActivity finds a handler. Any other failure is
            // swallowed.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }
}
