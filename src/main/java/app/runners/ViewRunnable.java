/*
 * Runs one of three small jobs chosen by kind, with its inputs carried untyped in three fields and
 * cast back in run(). The speech job builds and prepares a MediaPlayer wired to the activity; the
 * text job fills the main field and hides the progress dialog; the keyboard job sets a locale hint
 * and restarts input.
 */
package app.runners;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.LocaleList;
import android.widget.EditText;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import java.util.HashMap;
import java.util.Locale;

import app.binding.SettingsLayoutBinding;
import app.binding2.MediaCompletionListener;
import app.binding2.MediaErrorListener;
import app.binding2.MediaPreparedListener;
import app.binding2.SpeechActivity;
import app.binding2.UiRunnable;
import app.dialog.ProgressDialogHelper;
import app.download.InputMethodHolder;

/**
 * Merged runnable; kind picks the job and the types of the three values.
 * 9: (SpeechActivity, Uri, language code) builds the player for one speech chunk; run on a
 * background thread. 10: (SettingsLayoutBinding, text, MainActivity) puts new text in the main
 * field, cursor at the end; posted after the field was cleared. 12: (EditText, language code,
 * InputMethodHolder) tells the keyboard the input language (API 24+).
 */
public class ViewRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ViewRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 9 or 10 falls to the keyboard job, so the fields must then hold an
        // EditText, a String and an InputMethodHolder or the casts throw ClassCastException.
        switch (kind) {
            case 9:
                preparePlayer((SpeechActivity) first, (Uri) second, (String) third);
                return;
            case 10:
                showText((SettingsLayoutBinding) first, (String) second, (MainActivity) third);
                return;
            default:
                setInputLanguage((EditText) first, (String) second, (InputMethodHolder) third);
        }
    }

    /**
     * The player streams the speech for one chunk. Prepared: speed and pitch are applied and it
     * starts (TaskRunnable 20); completed: the next chunk (TaskRunnable 21); error: playback stops.
     */
    private static void preparePlayer(SpeechActivity activity, Uri uri, String translateCode) {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            // The speech service answers only requests that look like they come from a browser.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "Mozilla/5.0");
            player.setDataSource(activity, uri, headers);
            player.setOnPreparedListener(new MediaPreparedListener(activity, 0));
            player.setOnCompletionListener(new MediaCompletionListener(activity, translateCode));
            player.setOnErrorListener(new MediaErrorListener(activity, 0));
            // Stored before prepareAsync so the listeners and the rest of the activity can reach
            // the player while it prepares.
            activity.mediaPlayer = player;
            // Returns at once; playback waits for the prepared listener.
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure while building the player, such as setDataSource rejecting the Uri, goes
            // to UiRunnable kind 0 on the main thread, since this job runs in the background.
            activity.runOnUiThread(new UiRunnable(activity, 0));
        }
    }

    private static void showText(SettingsLayoutBinding binding, String text, MainActivity activity) {
        binding.edttext.setText(text);
        // Called after setText so the cursor lands against the new text.
        activity.focusInputAtEnd();
        ProgressDialogHelper progressDialog = activity.progressDialog;
        // The activity may have no progress dialog; then only the text and cursor change.
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    private static void setInputLanguage(EditText editText, String languageCode, InputMethodHolder holder) {
        // forLanguageTag parses a BCP 47 tag such as "fr" or "pt-BR"; setImeHintLocales needs API
        // 24.
        editText.setImeHintLocales(new LocaleList(Locale.forLanguageTag(languageCode)));
        // Restarting input makes the current keyboard session pick up the new hint.
        holder.inputMethodManager.restartInput(editText);
    }
}
