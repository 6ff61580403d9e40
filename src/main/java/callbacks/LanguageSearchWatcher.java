/*
 * Refilters the grid on every change of the text. Each time it builds a fresh match list from the
 * full language list and hands it to the adapter. It reaches that list through the adapter's row
 * callback, so onItemClick must be a LanguageItemFactory or the cast throws.
 */
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.AppLanguageActivity;

import java.util.ArrayList;
import java.util.Locale;

import model.LanguageItem;

/**
 * AppLanguageActivity's search field (only kind 0 is created): narrows the language grid to the
 * names that contain the text, out of the list the grid's row callback marks, so a tick made while
 * searching stays on the full list. The binding argument is the screen's own and is not read.
 */
public final class LanguageSearchWatcher implements TextWatcher {
    public final AppLanguageActivity activity;
    public final int kind;
    public final Object binding;

    public LanguageSearchWatcher(AppLanguageActivity activity, int kind, Object binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The query is trimmed and lowercased in the default locale, like each name, so matching
        // ignores case. An empty query matches every name and restores the whole list.
        String query = String.valueOf(s).trim().toLowerCase(Locale.getDefault());
        ArrayList<LanguageItem> languages = ((LanguageItemFactory) activity.appLanguageAdapter.onItemClick).languages;
        ArrayList<LanguageItem> matches = new ArrayList<>();
        for (LanguageItem item : languages) {
            // Names are string resource ids, resolved through the screen before comparing. A query
            // therefore matches the name as currently displayed, and a query of "an" keeps every
            // shown name containing "an".
            if (activity.getString(item.name).toLowerCase(Locale.getDefault()).contains(query)) {
                matches.add(item);
            }
        }
        // Matches keep the full list's order, and the adapter gets a new list each time rather
        // than the full one.
        activity.appLanguageAdapter.updateItems(matches);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
