/*
 * onCreate lays out the screen, tints the status bar and loads the language list, marking as
 * selected the entry whose id matches the saved app language. It then wires the done and back
 * buttons, a search watcher on the input, and a RecyclerView whose LanguageAdapter receives the
 * loaded list. showBannerAd places the native ad at creation and again whenever consent changes.
 * binding must be assigned before onCreate runs, or the first null check throws.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import app.binding.SettingsBinding;
import app.callbacks.ActivityResultHandler;
import app.events.BaseInjectedActivity;
import app.events.LanguageClickListener;
import app.ads2.NativeAdFragment;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.LanguageItem;

import adapters.LanguageAdapter;

import watchers.SearchTextWatcher;

import java.util.ArrayList;

import runtime.Intrinsics;

import languages.LanguageRepository;

/**
 * Settings screen for choosing the app language, with a search field and a native ad.
 */
public final class ActivitySettingLanguage extends BaseInjectedActivity {
   public static final int DEFAULT_FLAG = 0;
   public ArrayList<LanguageItem> languageList;
   /**
    * The entry that matches the saved language; it stays null when no id matches.
    */
   public LanguageItem selectedLanguage;
   public LanguageAdapter appLanguageAdapter;
   /**
    * Every use checks it and throws if it was never assigned.
    */
   public SettingsBinding binding;

   public ActivitySettingLanguage() {
      super(0);
   }

   @Override
   public final void prepareCapture() {
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      SettingsBinding rootBinding = this.binding;
      if (rootBinding == null) {
         Intrinsics.p("binding");
         throw null;
      }
      this.setContentView(rootBinding.root);
      int statusBarColor = this.statusBarColor;
      Window window = this.getActivity().getWindow();
      if (window != null) {
         // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the status bar
         // color is not drawn. The color itself is applied only on API 23 and above.
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(statusBarColor);
         }
      }

      this.languageList = LanguageRepository.loadLanguages();
      for (LanguageItem item : this.languageList) {
         // Matches on item id, not list position: a saved value of 5 selects the item whose id is
         // 5, wherever it sits in the list.
         if (item.id == this.getMyPref().getAppLanguage()) {
            item.selected = true;
            this.selectedLanguage = item;
            continue;
         }

         // Items that do not match are cleared, so no stale selection remains on the loaded
         // objects.
         item.selected = false;
      }

      SettingsBinding views = this.binding;
      if (views == null) {
         Intrinsics.p("binding");
         throw null;
      }

      // One listener class serves both buttons; the second argument, 0 or 1, tells them apart.
      LanguageClickListener doneListener = new LanguageClickListener(this, 0);
      views.doneButton.setOnClickListener(doneListener);
      LanguageClickListener backListener = new LanguageClickListener(this, 1);
      views.backButton.setOnClickListener(backListener);
      this.showBannerAd();
      SearchTextWatcher watcher = new SearchTextWatcher(1, this);
      views.searchInput.addTextChangedListener(watcher);
      LinearLayoutManager manager = new LinearLayoutManager(this);
      RecyclerView recycler = views.languageRecycler;
      recycler.setLayoutManager(manager);
      // The adapter is stored in the field in the same statement, so the null check below always
      // passes here.
      recycler.setAdapter(this.appLanguageAdapter = new LanguageAdapter(this.getMyPref(), new ActivityResultHandler(2, this)));
      // With no item animator, refreshing the list redraws rows without change animations.
      recycler.setItemAnimator(null);
      LanguageAdapter adapter = this.appLanguageAdapter;
      if (adapter == null) {
         Intrinsics.p("appLanguageAdapter");
         throw null;
      }
      ArrayList languages = this.languageList;
      if (languages == null) {
         Intrinsics.p("list");
         throw null;
      }

      // The adapter's own list is refilled in place with the loaded languages and then passed to
      // updateItems.
      ArrayList items = adapter.items;
      items.clear();
      items.addAll(languages);
      adapter.updateItems(items);
   }

   @Override
   public final void onPlaybackResumed() {
   }

   @Override
   public final void onPlaybackStopped() {
   }

   @Override
   public final void onPlaybackPaused() {
   }

   public final void showBannerAd() {
      String adId = this.getString(com.cydevel.textreader.textpronouncer.R.string.welcome_large_native);
      Intrinsics.e("getString(...)", adId);
      SettingsBinding views = this.binding;
      if (views == null) {
         Intrinsics.p("binding");
         throw null;
      }

      LinearLayout adFrame = views.adFrame;
      Intrinsics.e("adFrame", adFrame);
      // The ad unit id comes from a string resource; the fixed key and label go to setupAd
      // together with adFrame as the container.
      NativeAdFragment.setupAd(this, adId, "KEY_FOR_SETTING_APP_LANGUAGE_NATIVE", false, adFrame, "Setting");
   }

   @Override
   public final void onConsentChanged() {
      // Rebuilds the ad after a consent change.
      this.showBannerAd();
   }
}
