/*
 * Screen that lists saved history. onCreate sets the layout and status bar color, logs a screen
 * event, shows a processing dialog, and wires the delete and icon buttons and the RecyclerView
 * with its HistoryAdapter. It then observes the view model's historyItems and hands each update to
 * an ActivityResultHandler through ObserverWrapper. The view model comes from viewModelLazy, built
 * in the constructor, and is first obtained in onCreate. Back navigation goes through an
 * interstitial request in handleBack.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ResultItemBinding;
import app.callbacks.ComponentFactory;
import app.callbacks.ActivityResultHandler;
import kotlin.jvm.internal.Reflection;
import app.download.VoiceUtils;
import app.events.BaseHistoryActivity;
import app.events.HistoryAdapter;
import app.events.HistoryClickListener;
import app.events.ItemDiffCallback;
import app.events.ObserverWrapper;
import app.events.StoreProvider;
import app.fab.ViewModelFactory;

import listeners.ContextReadyListener;

import dialogs.ProgressDialogHelper;

import runtime.Intrinsics;

import flags.AdFlags;

import app.history.HistoryViewModel;

public final class HistoryActivity extends BaseHistoryActivity {
   public static final int DEFAULT_FLAG = 0;
   public ResultItemBinding binding;
   public HistoryAdapter historyAdapter;
   public ProgressDialogHelper progressDialog;
   public boolean isLoading;
   public final ViewModelLazy viewModelLazy;
   public final ItemDiffCallback historyObserver;

   @Override
   public final void handleBack() {
      // Speaking stops before the back interstitial is requested.
      this.stopListening();
      // AdFlags.textHistoryBackAd is read at call time, so the request receives its current value.
      this.showInterstitialAd(this.getActivity(), this.getMyPref(), "TEXT_HISTORY_BACK", AdFlags.textHistoryBackAd,
              "Text_History_Back", this.getInternetController(), new ComponentFactory(6, this));
   }

   @Override
   public final void prepareCapture() {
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

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(this.getBinding().root);
      int statusBarColor = this.statusBarColor;
      Window window = this.getActivity().getWindow();
      if (window != null) {
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(statusBarColor);
         }
      }

      VoiceUtils.logEvent("History_Screen");
      ProgressDialogHelper dialog = new ProgressDialogHelper(this.getActivity());
      this.progressDialog = dialog;
      String message = this.getString(com.cydevel.textreader.textpronouncer.R.string.processing);
      Intrinsics.e("getString(...)", message);
      dialog.setMessage(message);
      // The dialog is shown before the history is observed and kept in progressDialog; nothing in
      // onCreate dismisses it.
      dialog.show();
      ResultItemBinding views = this.getBinding();
      // One listener class serves the delete and icon buttons, told apart by 0 and 1.
      HistoryClickListener deleteListener = new HistoryClickListener(this, 0);
      views.deleteButton.setOnClickListener(deleteListener);
      LinearLayoutManager manager = new LinearLayoutManager(this);
      RecyclerView list = views.list;
      list.setLayoutManager(manager);
      list.setAdapter(this.historyAdapter = new HistoryAdapter(this));
      this.getIntent().getExtras();
      // The first getValue creates or fetches the view model; the activity exists by then, so its
      // store is available.
      HistoryViewModel viewModel = (HistoryViewModel) this.viewModelLazy.getValue();
      ActivityResultHandler handler = new ActivityResultHandler(3, this);
      ObserverWrapper observer = new ObserverWrapper(handler);
      // This activity is passed as the lifecycle owner of the observation.
      viewModel.historyItems.observe(this, observer);
      HistoryClickListener iconListener = new HistoryClickListener(this, 1);
      views.icon.setOnClickListener(iconListener);
   }

   public final ResultItemBinding getBinding() {
      ResultItemBinding views = this.binding;
      if (views == null) {
         Intrinsics.p("binding");
         throw null;
      }

      return views;
   }

   public HistoryActivity() {
      // Context-available listeners run during super.onCreate, before the rest of onCreate; they
      // are added in this order, with injected set to false between them.
      this.addOnContextAvailableListener(new ContextReadyListener(this, 18));
      this.injected = false;
      this.addOnContextAvailableListener(new ContextReadyListener(this, 9));
      ViewModelFactory factoryProducer = new ViewModelFactory(this, 4);
      // Following ViewModelLazy's argument order, ViewModelFactory(this, 5) supplies the store,
      // factoryProducer the factory, and StoreProvider the creation extras; nothing is created
      // until getValue.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
              new ViewModelFactory(this, 5), factoryProducer, new StoreProvider(this, 0));
      this.historyObserver = new ItemDiffCallback(0);
   }
}
