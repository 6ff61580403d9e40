/*
 * When playback ends, hands the stored translate code back to SpeechActivity through TaskRunnable
 * kind 21, posted with runOnUiThread so the follow-up runs on the UI thread whichever thread
 * delivers the callback.
 */
package app.binding2;

import android.media.MediaPlayer;

import app.fab.TaskRunnable;

import runtime.Intrinsics;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SpeechActivity this$0;
    /**
     * Captured when the listener is created, so the callback reports the code the playback started
     * with.
     */
    public final String $translateCode;

    public MediaCompletionListener(SpeechActivity translateActivity, String str) {
        this.this$0 = translateActivity;
        this.$translateCode = str;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SpeechActivity translateActivity = this.this$0;
        Intrinsics.checkNotNullParameter("this$0", translateActivity);
        String str = this.$translateCode;
        Intrinsics.checkNotNullParameter("$translateCode", str);
        translateActivity.runOnUiThread(new TaskRunnable(translateActivity, 21, str));
    }
}
