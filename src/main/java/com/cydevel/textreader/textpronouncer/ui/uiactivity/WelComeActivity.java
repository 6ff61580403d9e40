/*
 * First-run welcome screen where the user picks the app language before moving on. onCreate sets
 * up a native ad in adFrame, records that the welcome screen has been seen, and marks the language
 * whose id equals the stored app-language value. It then fills the picker header and the list
 * adapter, which reports picks through ActivityResultHandler code 7. Back and next actions go
 * through WelcomeClickListener codes 0 to 2, and the system back action opens MainActivity and
 * finishes. A null binding, picker binding, adapter or list ends creation through t4_2.p and a
 * thrown NullPointerException.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import bindings.LanguagePickerBinding;
import bindings.WelcomeBinding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.R;

import model.LanguageItem;

import app.ui.click.ClickDispatcher;

import app.events.WelcomeClickListener;

import adapters.WelcomeLanguageAdapter;

import app.download.VoiceUtils;

import java.util.ArrayList;

import app.ads.InjectableActivity;

import app.callbacks.ActivityResultHandler;

import app.ads2.NativeAdFragment;

import v5.t4_2;

import data.AppLanguages;

import config.AdFlags;

public final class WelComeActivity extends InjectableActivity {

    public WelcomeBinding binding;
    public LanguagePickerBinding welcomeBinding;
    public WelcomeLanguageAdapter adapter;
    /**
     * Left null when no language id equals the stored app-language value.
     */
    public LanguageItem selectedItem;
    public ArrayList items;

    public static final int defaultInt = 0;

    public WelComeActivity() {
        super(3);
    }

    @Override
    public final void handleBack() {
        // finish() removes the welcome screen from the back stack, so back from MainActivity does
        // not return here.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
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
        WelcomeBinding binding = this.binding;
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

            String adId = getString(R.string.welcome_large_native);
            t4_2.e("getString(...)", adId);

            boolean nativeAdEnabled = AdFlags.welcomeNativeAd;

            WelcomeBinding binding2 = this.binding;
            if (binding2 != null) {
                LinearLayout linearLayout = binding2.adFrame;
                t4_2.e("adFrame", linearLayout);

                // The ad is set up for this activity and the given ad unit ID; the boolean flag
                // and the key string are passed through, and the last argument names the screen.
                NativeAdFragment.setupAd(this, adId, "KEY_FOR_WELCOME_NATIVE", nativeAdEnabled, linearLayout, "Welcome_Screen");



                // Written as false every time the screen is created, before any language is
                // picked. apply() saves the value asynchronously.
                getAppPrefs().prefs.edit().putBoolean("welcome_screen_key", false).apply();


                ArrayList<LanguageItem> languageList = AppLanguages.all();
                this.items = languageList;
                for (LanguageItem languageItem : languageList) {
                    // Items are matched by id here, while the picker header below uses the same
                    // stored value as a list index. Both agree only while every id equals its
                    // position: a stored 2 marks id 2 and also displays AppLanguages.all().get(2).
                    if (languageItem.id == getAppPrefs().getAppLanguage()) {
                        languageItem.selected = true;
                        selectedItem = languageItem;
                    } else {
                        languageItem.selected = false;
                    }
                }
                LanguagePickerBinding welcome = this.welcomeBinding;
                if (welcome != null) {


                    Object languageItem2 = AppLanguages.all().get(getAppPrefs().getAppLanguage());
                    t4_2.e("get(...)", languageItem2);
                    LanguageItem currentItem = (LanguageItem) languageItem2;

                    welcome.languageName.setText(currentItem.name);
                    welcome.languageFlag.setImageResource(currentItem.flagRes);

                    // ClickDispatcher code 5 receives the picker binding, so the language selector
                    // can update that header.
                    ClickDispatcher dispatcher = new ClickDispatcher(this, 5, welcome);
                    welcome.languageSelector.setOnClickListener(dispatcher);

                    WelcomeClickListener listener = new WelcomeClickListener(this, 0);
                    welcome.backButton.setOnClickListener(listener);

                    WelcomeClickListener listener2 = new WelcomeClickListener(this, 1);
                    welcome.nextButton.setOnClickListener(listener2);

                    // Moves 10 px right and back every 550 ms.
                    TranslateAnimation animation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
                    animation.setDuration(550);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.REVERSE);


                    VoiceUtils.logEvent("Welcome_Launch");

                    WelcomeBinding binding3 = this.binding;
                    if (binding3 != null) {

                        Object languageItem3 = AppLanguages.all().get(getAppPrefs().getAppLanguage());
                        t4_2.e("get(...)", languageItem3);
                        LanguageItem current = (LanguageItem) languageItem3;

                        getHostActivity();
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                        RecyclerView recycler = binding3.languageList;
                        recycler.setLayoutManager(layoutManager);

                        WelcomeLanguageAdapter languageAdapter = new WelcomeLanguageAdapter(getAppPrefs(), new ActivityResultHandler(7, this));
                        this.adapter = languageAdapter;
                        ArrayList arrayList2 = this.items;
                        if (arrayList2 != null) {
                            // The adapter gets the same list objects whose selected flags were set
                            // above, so the current language shows as chosen from the first bind.
                            languageAdapter.updateItems(arrayList2);
                            WelcomeLanguageAdapter adapter = this.adapter;
                            if (adapter != null) {
                                recycler.setAdapter(adapter);
                                WelcomeClickListener listener3 = new WelcomeClickListener(this, 2);
                                // The continue button is wired only after the adapter is attached
                                // to the list.
                                binding3.continueButton.setOnClickListener(listener3);
                                return;
                            }

                            t4_2.p("adapter");
                            throw null;
                        }

                        t4_2.p("list");
                        throw null;
                    }
                    t4_2.p("binding");
                    throw null;
                }

                t4_2.p("mBinding");
                throw null;
            }
            t4_2.p("binding");
            throw null;
        }
        t4_2.p("binding");
        throw null;
    }
}
