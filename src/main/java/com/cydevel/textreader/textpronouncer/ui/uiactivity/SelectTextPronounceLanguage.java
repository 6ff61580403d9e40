/*
 * Lets the user pick the language used for pronunciation from a searchable list. onCreate marks
 * the entry whose position matches the stored selection index and keeps it as selectedLanguage. It
 * then wires the back, done and search controls and copies the list into a
 * PronounceLanguageAdapter that reports picks through ActivityResultHandler code 5. A back press
 * first goes through the interstitial step, and LanguageFinishAction runs afterwards. Each null
 * binding, adapter or list along the way ends creation through t4_2.p and a thrown
 * NullPointerException.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import app.events.LanguageClickListener2;
import app.events.LanguageFinishAction;

import search.SearchTextWatcher;

import java.util.ArrayList;

import app.callbacks.ActivityResultHandler;

import v5.t4_2;

import ads.AdActivity;

import adapters.PronounceLanguageAdapter;

import bindings.LanguageBinding;

import config.AdFlags;

import data.PronounceLanguages;

public final class SelectTextPronounceLanguage extends AdActivity {

    public static final int defaultInt = 0;

    public LanguageBinding binding;
    /**
     * Built fresh from PronounceLanguages.all() in each onCreate; the selection flags set there
     * live on these objects.
     */
    public ArrayList languages;
    public PronounceLanguageAdapter adapter;
    /**
     * Stays null if no entry's position equals the stored index. If several entries match, the
     * last one wins.
     */
    public TranslateLanguage selectedLanguage;

    public SelectTextPronounceLanguage() {
        super(2);
    }

    @Override
    public final void handleBack() {
        showInterstitialAd(getHostActivity(), getAppPrefs(), "TEXT_PRONOUNCER_LANGUAGE_BACK", AdFlags.pronounceLanguageBackAd, "Text_Pronounce_Language_Back", getInternetController(), new LanguageFinishAction(this, 0));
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
        LanguageBinding binding = this.binding;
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

            // Each entry's flag is rewritten, not just the matching one, so only entries whose
            // position equals the stored index end up selected.
            ArrayList<TranslateLanguage> languageList = PronounceLanguages.all();
            this.languages = languageList;
            for (TranslateLanguage translateLanguage : languageList) {
                // The stored index is read again for every entry in the loop.
                if (translateLanguage.getLangPos() == getAppPrefs().selectedLanguageIndex()) {
                    translateLanguage.setLanguageSelected(true);
                    this.selectedLanguage = translateLanguage;
                } else {
                    translateLanguage.setLanguageSelected(false);
                }
            }


            LanguageBinding languageBinding = this.binding;
            if (languageBinding != null) {
                // Codes 0 and 1 select the back action and the done action within
                // LanguageClickListener2.
                LanguageClickListener2 backListener = new LanguageClickListener2(this, 0);
                languageBinding.backButton.setOnClickListener(backListener);

                LanguageClickListener2 doneListener = new LanguageClickListener2(this, 1);
                languageBinding.doneButton.setOnClickListener(doneListener);


                LanguageBinding searchBinding = this.binding;
                if (searchBinding != null) {
                    SearchTextWatcher searchWatcher = new SearchTextWatcher(4, this);
                    searchBinding.searchInput.addTextChangedListener(searchWatcher);


                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    RecyclerView languageRecycler = languageBinding.languageList;
                    languageRecycler.setLayoutManager(layoutManager);

                    PronounceLanguageAdapter languageAdapter = new PronounceLanguageAdapter(this, getAppPrefs(), new ActivityResultHandler(5, this));
                    this.adapter = languageAdapter;
                    languageRecycler.setAdapter(languageAdapter);
                    // With no item animator, rows redraw in place when the selection changes.
                    languageRecycler.setItemAnimator(null);

                    PronounceLanguageAdapter adapter = this.adapter;
                    if (adapter != null) {
                        ArrayList arrayList = this.languages;
                        if (arrayList != null) {
                            // The adapter's own list is cleared and refilled with the same
                            // language objects, so selection flags changed through the adapter are
                            // visible in languages too.
                            adapter.languages.clear();
                            for (Object add : arrayList) {
                                adapter.languages.add(add);
                            }
                            // updateItems receives the adapter's own list, which was just filled,
                            // not the activity's list.
                            adapter.updateItems(adapter.languages);
                            return;
                        }

                        t4_2.p("list");
                        throw null;
                    }

                    t4_2.p("adapter");
                    throw null;
                }

                t4_2.p("binding");
                throw null;
            }
            t4_2.p("binding");
            throw null;
        }
        t4_2.p("binding");
        throw null;
    }
}
