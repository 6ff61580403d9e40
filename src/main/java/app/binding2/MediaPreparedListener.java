/*
 * Once a MediaPlayer is prepared, passes it to UI-thread work chosen by kind: kind 0 posts
 * TaskRunnable kind 20 for the SpeechActivity, and any other kind casts the activity to
 * SaveAudioActivity and posts TaskRunnable kind 24.
 */
package app.binding2;

import android.media.MediaPlayer;

import app.fab.TaskRunnable;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import runtime.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final SpeechActivity this$0;

    public MediaPreparedListener(SpeechActivity speechActivity, int i) {
        this.kind = i;
        this.this$0 = speechActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.kind;
        SpeechActivity activity = this.this$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", activity);
                activity.runOnUiThread(new TaskRunnable(activity, 20, mediaPlayer));
                return;
            default:
                SaveAudioActivity saveAudioActivity = (SaveAudioActivity) activity;
                int i2 = SaveAudioActivity.defaultInt;
                Intrinsics.checkNotNullParameter("this$0", saveAudioActivity);
                try {
                    // The arguments go to TaskRunnable in the opposite order from kind 0, player
                    // first; any exception from posting is dropped.
                    saveAudioActivity.runOnUiThread(new TaskRunnable(mediaPlayer, 24, saveAudioActivity));
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
