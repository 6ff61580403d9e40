/*
 * Returns PronounceLanguages.all() unchanged: each call gives a new list, and each entry's
 * position equals its langPos.
 */
package languages;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import data.PronounceLanguages;

import java.util.ArrayList;

/** The speech languages under the name TextToSpeechActivity uses; the table is data.PronounceLanguages. */
public final class LanguageRegistry {

    private LanguageRegistry() {
    }

    public static ArrayList<TranslateLanguage> languages() {
        return PronounceLanguages.all();
    }
}
