/*
 * Reacts to MediaPlayer errors by posting UI-thread work chosen by kind. Kind 0 posts UiRunnable
 * kind 2, which stops listening on the SpeechActivity; any other kind treats the activity as a
 * SaveAudioActivity and posts SaveAudioRunnable kind 2.
 */
package app.binding2;

import android.media.MediaPlayer;

import app.events.SaveAudioRunnable;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import runtime.Intrinsics;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final SpeechActivity this$0;

    public MediaErrorListener(SpeechActivity speechActivity, int i) {
        this.kind = i;
        this.this$0 = speechActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = this.kind;
        SpeechActivity translateActivity = this.this$0;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", translateActivity);
                translateActivity.runOnUiThread(new UiRunnable(translateActivity, 2));
                // Returning false marks the error as unhandled, so MediaPlayer goes on to call its
                // completion listener, if one is set.
                return false;
            default:
                SaveAudioActivity saveAudioActivity = (SaveAudioActivity) translateActivity;
                int i4 = SaveAudioActivity.defaultInt;
                Intrinsics.checkNotNullParameter("this$0", saveAudioActivity);
                saveAudioActivity.runOnUiThread(new SaveAudioRunnable(saveAudioActivity, 2));
                return false;
        }
    }
}
