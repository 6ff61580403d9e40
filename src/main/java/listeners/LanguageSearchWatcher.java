/*
 * Ties the text-to-speech screen's action buttons to whether its text field holds any non-blank
 * text. Only afterTextChanged acts, re-checking the whole text after every edit. So programmatic
 * text changes trigger it just as typing does.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.TextToSpeechActivity;
import app.dialog.ProgressDialogHelper;

import kotlin.text.StringsKt;

import mainscreen.TextToSpeechBinding;

/**
 * TextToSpeechActivity's text watcher (only kind 2 is made). With no text, save and share are
 * hidden and the speak button is disabled and dimmed, as the screen sets them at start; with text
 * they come back, and the loading dialog of a text being set or read is closed.
 */
public final class LanguageSearchWatcher implements TextWatcher {
    public final TextToSpeechBinding binding;
    public final int kind;
    public final TextToSpeechActivity activity;

    public LanguageSearchWatcher(TextToSpeechBinding binding, int kind, TextToSpeechActivity activity) {
        this.binding = binding;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only text count as empty: three spaces disable speaking
        // exactly as an empty field does.
        if (StringsKt.trim(String.valueOf(s)).toString().length() == 0) {
            binding.saveAudioButton.setVisibility(View.GONE);
            binding.shareLayout.setVisibility(View.GONE);
            activity.setButtonColors(binding, R.color.primaryTangerine_1, R.color.primaryTangerine);
            binding.speakButton.setEnabled(false);
            return;
        }
        binding.saveAudioButton.setVisibility(View.VISIBLE);
        binding.shareLayout.setVisibility(View.VISIBLE);
        activity.setButtonColors(binding, R.color.primaryTangerine, android.R.color.white);
        binding.speakButton.setEnabled(true);
        // The dialog may never have been created, hence the null check. hide also runs on every
        // non-empty edit, not only the first.
        ProgressDialogHelper loadingDialog = activity.getLoadingDialog();
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }
}
