/*
 * On run, a stored target and argument are dispatched by kind. Kind 20 starts or holds playback on
 * a speech screen, and 21 steps that screen's queue of texts. Kind 22 reads a string aloud on the
 * main screen, and 23 builds a player for a saved file. Any other kind applies saved speed and
 * pitch to a player and starts it. Fields are final and set once in the constructor.
 */
package app.fab;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import app.events.SaveAudioRunnable;

import java.io.File;
import java.util.ArrayList;

import app.binding2.BaseAppActivity;
import app.binding2.MediaErrorListener;
import app.binding2.MediaPreparedListener;
import app.binding2.SpeechActivity;
import app.events.SaveAudioCompletionListener;

/**
 * Runs one of many small tasks, chosen by kind. Target and argument are cast to the types that
 * kind expects, so the pair must match. Kinds below 20 and above 23 fall to the default
 * branch, which casts target to MediaPlayer.
 * The library lambdas R8 merged into this class (kinds 0 to 19) are kept in LibraryTaskRunnable.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Target comes before kind here, unlike the field order.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 20: {
                SpeechActivity obj = (SpeechActivity) this.target;
                MediaPlayer mp = (MediaPlayer) this.argument;
                try {
                    Window window = obj.getWindow();
                    if (window != null) {
                        // keep the screen on while playing
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } catch (Exception e) {
                }

                // Playback params are applied before the paused check, so both branches get them.
                obj.applyPlaybackParams(mp);

                try {
                    // While paused, only the paused callback runs and the player is not started.
                    if (obj.isPaused) {
                        obj.onPlaybackPaused();
                    } else {
                        obj.onPlaybackResumed();
                        mp.start();
                    }
                } catch (Exception e) {

                }
                break;
            }
            case 21: {
                SpeechActivity obj = (SpeechActivity) this.target;
                // The argument is the $translateCode passed on to speakText with each queued text.
                String $translateCode = (String) this.argument;
                ArrayList pendingQueue = obj.pendingQueue;
                if (pendingQueue != null) {
                    int position = obj.queuePosition;
                    // The last index ends the queue. With 3 items, position 2 stops listening,
                    // while position 1 moves to 2 and speaks the third text.
                    if (position == pendingQueue.size() - 1) {
                        obj.stopListening();
                    } else {
                        Toast.makeText(obj.getActivityContext(), " Wait for listening", Toast.LENGTH_SHORT).show();
                        // The index is advanced before get, so the next item is read. The cast
                        // needs the queue to hold strings.
                        ++obj.queuePosition;
                        Object next = pendingQueue.get(obj.queuePosition);
                        String text = (String) next;
                        obj.speakText($translateCode, text);
                    }
                } else {
                    // With no queue there is nothing left to speak.
                    obj.stopListening();
                }
                break;
            }
            case 22: {
                MainActivity activity = (MainActivity) this.target;
                String $str = (String) this.argument;
                activity.readAloud($str);
                break;
            }
            case 23: {
                SaveAudioActivity obj = (SaveAudioActivity) this.target;
                File file = (File) this.argument;

                try {
                    // Listeners are set before prepareAsync, so the prepared, error and completion
                    // callbacks are in place before preparation ends.
                    MediaPlayer player = new MediaPlayer();

                    try {
                        player.setOnErrorListener(new MediaErrorListener(obj, 1));
                        player.setDataSource(file.getAbsolutePath());
                        player.setOnCompletionListener(new SaveAudioCompletionListener(obj));
                        player.setOnPreparedListener(new MediaPreparedListener(obj, 1));
                        player.prepareAsync();
                    } catch (Exception e) {
                        // If setup throws, the failure runnable is posted to the UI thread.
                        obj.runOnUiThread(new SaveAudioRunnable(obj, 0));
                    }

                    // The player is stored whether or not setup succeeded, and the return skips
                    // the break.
                    obj.mediaPlayer2 = player;
                    return;
                } catch (Exception e) {
                }


                // This is reached only if creating the MediaPlayer itself throws.
                break;
            }
            default: {
                MediaPlayer player = (MediaPlayer) this.target;
                // For this kind the argument must be a SaveAudioActivity, which supplies the
                // preferences.
                BaseAppActivity activity = (SaveAudioActivity) this.argument;
                // PlaybackParams needs API 23 (M), so older versions start at the default speed
                // and pitch.
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= Build.VERSION_CODES.M) {
                    try {
                        PlaybackParams params = player.getPlaybackParams();
                        // Speed and pitch both default to 1.0 when no preference has been saved.
                        params.setSpeed(activity.getTranslatePref().sharedPreferences.getFloat("key_play_back_speed", 1.0F));
                        params.setPitch(activity.getTranslatePref().sharedPreferences.getFloat("key_play_back_pitch", 1.0F));
                        // Any failure while setting params is ignored, so start still runs.
                        player.setPlaybackParams(params);
                    } catch (Exception e) {
                    }
                }

                player.start();
                return;
            }
        }
    }
}
