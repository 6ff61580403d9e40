/*
 * Reads the main screen's text and shows a toast if it is empty. Otherwise it shows the progress
 * dialog and asks VoiceUtils to synthesise the text to a file in the selected speech language.
 */
package x0;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import app.binding.DeleteAllDialogBinding;
import app.dialog.ProgressDialogHelper;
import app.download.VoiceUtils;
import app.events.MainActivityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import languages.LanguageProvider;

/**
 * Merged Function0 run after the save-audio interstitial. Kind 1 (the only one) saves the main
 * screen's text as speech to an mp3 named after the title typed in the save dialog
 * (VoiceHistory/<title>_<millis>.mp3); MainActivityAction kind 2 gets the file when it is written.
 */
public final class SaveAudioAction extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final DeleteAllDialogBinding dialogBinding;

    public SaveAudioAction(int kind, MainActivity activity, DeleteAllDialogBinding dialogBinding) {
        // Lambda's constructor argument is the arity: 0, to match Function0's invoke, which takes
        // no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public Object invoke() {
        String text = activity.getBinding().edttext.getText().toString().trim();
        // Emptiness is checked after trim, so whitespace alone also shows the toast, and neither
        // the dialog nor the synthesis starts.
        if (text.isEmpty()) {
            VoiceUtils.showToast(activity.getContext(), activity.getString(R.string.save_text_empty));
            return Unit.INSTANCE;
        }
        String title = dialogBinding.titleView.getText().toString().trim();
        // The stored index picks an entry from LanguageProvider's list; an index outside the list
        // makes get throw before the dialog is shown.
        TranslateLanguage language = LanguageProvider.getLanguages().get(activity.getMyPref().selectedLanguageIndex());
        ProgressDialogHelper progressDialog = activity.progressDialog;
        // A null dialog is skipped and the synthesis still starts. This method never dismisses the
        // dialog.
        if (progressDialog != null) {
            progressDialog.setMessage(activity.getString(R.string.processing));
            progressDialog.show();
        }
        // The title is passed as read and may be empty, since only the text is checked.
        VoiceUtils.synthesizeToFile(activity, text, language.getTranslateCode(), new MainActivityAction(activity, 2), title, language.getLanguageName(activity));
        return Unit.INSTANCE;
    }
}
