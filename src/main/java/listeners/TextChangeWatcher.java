/*
 * Only afterTextChanged acts: after every edit the clear icon is set VISIBLE when the field holds
 * any character, and INVISIBLE, which keeps its space in the layout, when the field is empty or
 * null.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import savedialog.SaveAudioBinding;

/**
 * The name field of TextToSpeechActivity's save dialog (only kind 1 is made): its clear icon shows
 * only while there is a name to clear.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final SaveAudioBinding binding;

    public TextChangeWatcher(int kind, SaveAudioBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * Left empty; the TextWatcher interface requires these callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.clearNameIcon.setVisibility(s == null || s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
