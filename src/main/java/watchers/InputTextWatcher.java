/*
 * Shows or hides the clear icon after every edit, including a programmatic setText, according to
 * whether the trimmed text is empty.
 */
package watchers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.binding.SettingsLayoutBinding;

/**
 * Main screen's text field watcher (kind 2, the only one): the clear button shows only while the
 * field holds text other than whitespace, as MainActivity sets it at start.
 */
public final class InputTextWatcher implements TextWatcher {
    public final int kind;
    public final SettingsLayoutBinding binding;

    public InputTextWatcher(int kind, SettingsLayoutBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim drops whitespace first: "   " becomes "", so the icon is GONE; " a " becomes "a",
        // so it is VISIBLE. GONE also gives up the icon's layout space.
        binding.iconH.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
    }
}
