/*
 * On every text change, casts the owner by kind, keeps the items whose shown name contains the
 * typed text in a new list, and hands that list to the adapter in place of its items. Kind 3
 * leaves the matching to the adapter.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.ActivitySettingLanguage;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SelectTextPronounceLanguage;

import java.util.ArrayList;
import java.util.Locale;

import model.LanguageItem;

/**
 * The search fields of the list screens; kind picks the screen. Kind 1 narrows ActivitySettingLanguage's
 * app languages, 3 SaveAudioActivity's files (through the adapter's filter), 4
 * SelectTextPronounceLanguage's speech languages. An empty text shows the whole list again.
 */
public class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public SearchTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The query is trimmed and lower-cased in the default locale, as the names below are, so "
        // Fr" matches "French". An empty query is contained in every name, so every item is kept.
        String query = String.valueOf(s).trim().toLowerCase(Locale.getDefault());
        switch (kind) {
            case 1: {
                ActivitySettingLanguage activity = (ActivitySettingLanguage) owner;
                // Names are matched in the language the screen shows them in.
                ArrayList<LanguageItem> matches = new ArrayList<>();
                for (LanguageItem item : activity.languageList) {
                    // item.name goes to getString, so it must be a string resource id; an unknown
                    // id throws Resources.NotFoundException.
                    if (activity.getString(item.name).toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add(item);
                    }
                }
                activity.appLanguageAdapter.updateItems(matches);
                return;
            }
            case 3: {
                SaveAudioActivity activity = (SaveAudioActivity) owner;
                // Passes s as typed, untrimmed and in its own case. The matching is left to the
                // adapter's Filter, which runs it off the calling thread.
                activity.adapter.getFilter().filter(s);
                return;
            }
            // Every kind other than 1 and 3 lands here, so the owner must be a
            // SelectTextPronounceLanguage or the cast throws ClassCastException.
            default: {
                SelectTextPronounceLanguage activity = (SelectTextPronounceLanguage) owner;
                ArrayList<TranslateLanguage> matches = new ArrayList<>();
                // Entries are read as Objects and each one is cast, so an entry of another type
                // throws here.
                for (Object entry : activity.languages) {
                    TranslateLanguage language = (TranslateLanguage) entry;
                    if (language.getLanguageName(activity).toLowerCase(Locale.getDefault()).contains(query)) {
                        matches.add(language);
                    }
                }
                activity.adapter.updateItems(matches);
                return;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
