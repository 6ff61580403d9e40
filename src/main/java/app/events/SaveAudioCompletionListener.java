/*
 * Receives MediaPlayer's end-of-playback callback for the save-audio screen and hands the work to
 * a SaveAudioRunnable in mode 1.
 */
package app.events;

import android.media.MediaPlayer;

import app.checks.Intrinsics;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

/** Posts the playback-finished update to the UI thread. */
public final class SaveAudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SaveAudioActivity activity;

    public SaveAudioCompletionListener(SaveAudioActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onCompletion(MediaPlayer player) {
        int flags = SaveAudioActivity.defaultInt;
        SaveAudioActivity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity);
        // MediaPlayer calls onCompletion on the thread whose Looper it was created with, so
        // runOnUiThread ensures the runnable runs on the main thread.
        activity.runOnUiThread(new SaveAudioRunnable(activity, 1));
    }
}
