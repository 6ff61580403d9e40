/*
 * Forwards to PronounceLanguages.all(), so each call returns a separate list that one screen can
 * mark without affecting another.
 */
package languages;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import data.PronounceLanguages;

import java.util.ArrayList;

/** The speech languages under the name MainActivity uses; the table is data.PronounceLanguages. */
public final class LanguageProvider {

    private LanguageProvider() {
    }

    public static ArrayList<TranslateLanguage> getLanguages() {
        return PronounceLanguages.all();
    }
}
