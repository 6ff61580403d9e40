/*
 * Turns a tap on the confirm button into one speech-to-file write. It checks the dialog's name
 * field and the activity's input text, picks a language code from the activity's state and builds
 * a new file path. The work then goes to the activity's TextToSpeechController, either at once or
 * from the callback handed to a newly created engine, and a toast reports the result.
 */
package listeners;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.TextToSpeechActivity;

import java.io.File;

import app.download.VoiceUtils;

import helpers.TextToSpeechController;
import helpers.TtsInitListener;

import kotlin.Unit;
import kotlin.text.StringsKt;

import languages.LanguageRegistry;

import savedialog.SaveAudioBinding;

/**
 * Save button of TextToSpeechActivity's save dialog (only kind 1 is made). With a name and a text,
 * the speech of the text, in the language the speak button uses, is written by the engine to
 * VoiceHistory/&lt;name&gt;_&lt;millis&gt;.wav in the app's external files, where the saved-audio
 * screen lists it, and the dialog closes. An empty name or text shows its message and the dialog
 * stays.
 */
public final class SaveAudioConfirmListener implements View.OnClickListener {
    public final SaveAudioBinding binding;
    public final TextToSpeechActivity activity;
    public final Dialog dialog;
    public final int kind;

    public SaveAudioConfirmListener(SaveAudioBinding binding, TextToSpeechActivity activity, Dialog dialog, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The name is trimmed, so a name of only spaces counts as empty and the dialog stays open
        // with the name message.
        String name = StringsKt.trim(String.valueOf(binding.fileNameInput.getText())).toString();
        if (name.length() == 0) {
            VoiceUtils.showToast(activity, activity.getString(R.string.namee));
            return;
        }
        String text = StringsKt.trim(String.valueOf(activity.getBinding().inputText.getText())).toString();
        if (text.length() == 0) {
            VoiceUtils.showToast(activity, activity.getString(R.string.please_enter));
            return;
        }
        String languageCode;
        // The match ignores case. From recent history the activity supplies that entry's language;
        // otherwise the saved "translate_text" position, 0 when never saved, indexes
        // LanguageRegistry's list.
        if (StringsKt.equals(activity.getFromCheck(), "Recent History", true)) {
            languageCode = activity.getSpeakingLanguageCodeFromHistory();
        } else {
            int index = activity.settingsRepo.prefs.getInt("translate_text", 0);
            languageCode = ((TranslateLanguage) LanguageRegistry.languages().get(index)).getTranslateCode();
        }
        File folder = new File(activity.getExternalFilesDir(null), "VoiceHistory");
        folder.mkdirs();
        // The millis suffix keeps repeated saves under one name apart: the name "memo" at 123456
        // ms gives memo_123456.wav.
        File file = new File(folder, name + "_" + System.currentTimeMillis() + ".wav");
        TextToSpeechController controller = activity.getTextToSpeechController();
        // When the engine is not ready, a new one bound to the Google TTS package is made and the
        // same save runs from its init callback, so the toast may appear after the dialog has
        // closed.
        if (controller.isInitialized()) {
            report(controller.saveToFile(languageCode, text, file));
        } else {
            controller.setTextToSpeech(new TextToSpeech(controller.getContext(), new TtsInitListener(controller, languageCode, "", () -> {
                report(controller.saveToFile(languageCode, text, file));
                return Unit.INSTANCE;
            }), "com.google.android.tts"));
        }
        // The dialog closes as soon as the save has started, not when it ends.
        dialog.dismiss();
    }

    /**
     * saved is saveToFile's result: true shows the saved message, false the try-again one.
     */
    private void report(boolean saved) {
        VoiceUtils.showToast(activity, activity.getString(saved ? R.string.audio_saved : R.string.try_again));
    }
}
