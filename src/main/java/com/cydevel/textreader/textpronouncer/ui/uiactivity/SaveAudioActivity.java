/*
 * Lists saved audio files, plays the one the user picks and deletes entries after the user
 * confirms in a dialog. onCreate attaches the layout and calls setupList, which starts a
 * VoiceHistoryLoader coroutine on the IO dispatcher and keeps it as loadJob. The MediaPlayer in
 * mediaPlayer2 is shared by playFile, clearSelection and onDestroy, and releaseMediaPlayer is the
 * only code here that sets that field. selectedIndex links the playing row in the adapter to
 * clearSelection, which runs on every pause. onDestroy releases the player and cancels any active
 * jobs before the base class tears down.
 */
package com.cydevel.textreader.textpronouncer.ui.uiactivity;

import app.binding.ListLayoutBinding;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fab.TaskRunnable;

import app.download.VoiceHistoryLoader;
import app.download.VoiceUtils;

import com.google.android.gms.ads.BaseAdView;
import com.cydevel.textreader.textpronouncer.R;

import app.ui.click.ClickDispatcher;

import app.events.BaseInjectedActivity;
import app.events.ReleasePlayerJob;
import app.events.SaveAudioAdapter;
import app.events.SaveAudioDeleteListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.audio.AudioFile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.callbacks.ActivityResultHandler;
import app.callbacks.ComponentFactory;

import search.SearchTextWatcher;

import v5.t4_2;

import config.AdFlags;

public final class SaveAudioActivity extends BaseInjectedActivity {

    public static final int defaultInt = 0;

    public ListLayoutBinding binding;

    /**
     * Created together with the activity, so setupList and clearSelection always find an adapter,
     * even before the list has loaded.
     */
    public final SaveAudioAdapter adapter = new SaveAudioAdapter(this);


    public Job pendingJob;


    /**
     * -1 means no row is selected. Otherwise it is the adapter position whose AudioFile has its
     * playing flag set.
     */
    public int selectedIndex = -1;
    /**
     * Kept so that onDestroy can cancel the history load. The load runs in a scope of its own, so
     * nothing else cancels it.
     */
    public Job loadJob;
    public ArrayList items = new ArrayList();
    public boolean isActive;
    public MediaPlayer mediaPlayer2;
    public SimpleDateFormat dateFormat;

    public SaveAudioActivity() {
        super(1);
    }

    /**
     * Picks the unit from floor(log1024(j)) and divides by 1024 to that power. For 1536 bytes:
     * log10(1536)/log10(1024) ≈ 1.06 → index 1, 1536/1024 = 1.5 → "1.5 KB". For 500 bytes the
     * index is 0, giving "500 B". The pattern keeps at most one decimal and groups thousands. The
     * table covers indexes 0 to 4, which means sizes below 1024^5 bytes.
     */
    public static final String formatFileSize(SaveAudioActivity saveAudioActivity, long j) {
        String format;
        String str;
        // Zero or negative sizes return early, because log10 of them is not a finite number.
        if (j <= 0) {
            return "0";
        }
        String[] strArr = {"B", "KB", "MB", "GB", "TB"};
        double d = j;
        int log10 = (int) (Math.log10(d) / Math.log10(1024.0d));
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        double pow = Math.pow(1024.0d, log10);


        format = decimalFormat.format(d / pow);
        str = strArr[log10];

        return format + " " + str;
    }

    /**
     * Builds the confirmation dialog from a custom layout and hands both the dialog and i to
     * SaveAudioDeleteListener, which is attached to the delete button. Any exception while
     * building or showing the dialog is swallowed, so the call then does nothing.
     */
    public static final void showDeleteAllDialog(SaveAudioActivity saveAudioActivity, int i) {
        try {
            // Showing a dialog for an activity that is finishing or already destroyed throws, so
            // the dialog is skipped in that state.
            if (!saveAudioActivity.isFinishing() && !saveAudioActivity.isDestroyed()) {
                View inflate = saveAudioActivity.getLayoutInflater().inflate(R.layout.dialog_layout_delete_all, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(saveAudioActivity);
                builder.setView(inflate);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // The dialog is shown before its texts and listeners are set; the inflated view is
                // already attached, so these later changes still appear.
                dialog.show();
                ((TextView) inflate.findViewById(R.id.message)).setText(R.string.voice_item_deleted_permanently);
                TextView textView = (TextView) inflate.findViewById(R.id.btn_delete_all);
                ((TextView) inflate.findViewById(R.id.title)).setText(R.string.delete);
                textView.setText(R.string.delete);
                textView.setOnClickListener(new SaveAudioDeleteListener(saveAudioActivity, dialog, i));
                ((TextView) inflate.findViewById(R.id.btn_cancel)).setOnClickListener(new ClickDispatcher(saveAudioActivity, 3, dialog));
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Logs the play event, frees any current player, then starts TaskRunnable code 23 with the
     * file on a new thread, so this call returns without waiting.
     */
    public static final void playFile(SaveAudioActivity saveAudioActivity, File file) {
        VoiceUtils.logEvent("Save_Audio_Play");
        saveAudioActivity.releaseMediaPlayer();
        try {
            Thread thread = new Thread(new TaskRunnable(saveAudioActivity, 23, file));
            thread.start();
        } catch (Exception unused) {
        }
    }

    /**
     * Hands the player to a ReleasePlayerJob coroutine on the IO dispatcher, in a new scope that
     * is not tied to this activity. The coroutine keeps its own reference to the player.
     */
    public final void releaseMediaPlayer() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer2;
            if (mediaPlayer != null) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleasePlayerJob(mediaPlayer, null));
            }
        } catch (Exception unused) {
        }
        // The field is cleared even when launching the coroutine fails, so a second call never
        // releases the same player twice.
        this.mediaPlayer2 = null;
    }


    @Override
    public final void handleBack() {
        // Banner state is cleared before the back interstitial, so a later screen does not
        // reuse a destroyed ad.
        isLoadingBanner = false;
        try {
            ViewGroup viewGroup = this.bannerContainer;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        } catch (Exception unused) {
        }
        // Destroying the banner and dropping the reference lets the ad view be freed before the
        // interstitial runs.
        BaseAdView ad = bannerAd;
        if (ad != null) {
            ad.destroy();
        }
        bannerAd = null;

        // The ComponentFactory passed last is what runs after the interstitial step.
        showInterstitialAd(getHostActivity(), getAppPrefs(), "AUDIO_HISTORY_BACK", AdFlags.audioHistoryBackAd, "Audio_History_Back", getInternetController(), new ComponentFactory(7, this));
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

    /**
     * The accessor used for every binding read in this class. If the binding is null, it calls
     * t4_2.p with the field name and then throws a NullPointerException.
     */
    public final ListLayoutBinding getBinding() {

        ListLayoutBinding listLayoutBinding = this.binding;
        if (listLayoutBinding != null) {
            return listLayoutBinding;
        }
        t4_2.p("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs first; the root used here comes from the binding that getBinding
        // returns.
        setContentView(getBinding().root);
        // statusBarColor is an inherited field. The window comes from getHostActivity, not from
        // this activity directly.
        int statusBarColor = this.statusBarColor;
        Window window = getHostActivity().getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor);
            }
        }

        // Full weekday name, two-digit day, stand-alone short month, four-digit year and a 12-hour
        // time with AM/PM marker, formatted in the device's current locale.
        dateFormat = new SimpleDateFormat("EEEE, dd LLL yyyy hh:mm:ss a", Locale.getDefault());

        ListLayoutBinding mainLayout = getBinding();

        // The history load starts here, before the back and search listeners are attached.
        setupList();
        listeners.ScreenClickListener backListener = new listeners.ScreenClickListener(6, this);
        mainLayout.icon.setOnClickListener(backListener);

        SearchTextWatcher searchWatcher = new SearchTextWatcher(3, this);
        mainLayout.searchInput.addTextChangedListener(searchWatcher);

    }

    @Override
    public final void onDestroy() {
        releaseMediaPlayer();

        // Each job is cancelled only while still active; exceptions from the check or the cancel
        // are ignored so that super.onDestroy still runs.
        Job loadTask = this.loadJob;
        if (loadTask != null) {
            try {
                if (loadTask.isActive()) {
                    loadTask.cancel(null);
                }
            } catch (Exception unused) {
            }
        }

        Job pendingTask = this.pendingJob;
        if (pendingTask != null) {
            try {
                if (pendingTask.isActive()) {
                    pendingTask.cancel(null);
                }
            } catch (Exception unused2) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Stops playback and clears the highlighted row whenever the screen leaves the foreground.
        clearSelection();
        super.onPause();
    }

    public final void setupList() {
        RecyclerView list1 = getBinding().list;
        list1.setAdapter(adapter);
        // With no item animator, notifyItemChanged redraws a row in place instead of cross-fading
        // it.
        list1.setItemAnimator(null);
        list1.setLayoutManager(new LinearLayoutManager(this));
        try {
            Activity activity = getHostActivity();
            ActivityResultHandler callback = new ActivityResultHandler(4, this);
            // Results come back through ActivityResultHandler code 4. A failure to launch is only
            // printed, which leaves the list empty.
            loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceHistoryLoader(activity, callback, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearSelection() {
        SaveAudioAdapter adapter = this.adapter;
        try {
            // The player is released even when no row is selected.
            releaseMediaPlayer();
            int i = selectedIndex;
            if (i == -1) {
                return;
            }
            Object item = adapter.getItem(i);
            t4_2.e("getItem(...)", item);
            AudioFile audioFile = (AudioFile) item;
            // Only a row that is still marked as playing is rebound, so unchanged rows are not
            // redrawn.
            if (audioFile.playing) {
                audioFile.playing = false;
                adapter.notifyItemChanged(selectedIndex);
            }
            // If getItem throws, for example because the list shrank, the catch skips this reset
            // and selectedIndex keeps its old value.
            selectedIndex = -1;
        } catch (Exception unused) {
        }
    }
}
