/*
 * Builds the fixed table of speech languages used both for reading text aloud and for spoken
 * input: 26 entries, against the interface table's 15. Every entry is made by add(), which numbers
 * it from the list size and derives its three resource names from the code. So a new language
 * needs a code, a recognizer locale and matching lang_, lang_native_ and flag_ resources.
 */
package data;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import java.util.ArrayList;

/**
 * The speech (pronunciation) languages. The translate code is sent as tl= to the speech endpoint;
 * the second code is the locale handed to the speech recognizer for spoken input.
 */
public final class PronounceLanguages {

    private PronounceLanguages() {
    }

    /**
     * Returns a new list on every call, so each screen marks the selection on its own copy. langPos
     * is the position the item is added at, since "translate_text" is saved from langPos and read
     * back as a list position.
     */
    public static ArrayList<TranslateLanguage> all() {
        // A saved position is read back as an index into this list, so the order is persistent. A
        // stored 14 means pl, and inserting a line above pl would make that stored value select a
        // different language.
        ArrayList<TranslateLanguage> list = new ArrayList<>();
        add(list, "en", "en-US");
        add(list, "fr", "fr-FR");
        add(list, "de", "de-DE");
        add(list, "es", "es-ES");
        add(list, "it", "it-IT");
        add(list, "pt", "pt-BR");
        add(list, "nl", "nl-NL");
        add(list, "ru", "ru-RU");
        add(list, "hi", "hi-IN");
        add(list, "ar", "ar-SA");
        add(list, "zh", "zh-CN");
        add(list, "ja", "ja-JP");
        add(list, "ko", "ko-KR");
        add(list, "tr", "tr-TR");
        add(list, "pl", "pl-PL");
        add(list, "sv", "sv-SE");
        add(list, "el", "el-GR");
        add(list, "id", "id-ID");
        add(list, "vi", "vi-VN");
        add(list, "ur", "ur-PK");
        add(list, "bn", "bn-IN");
        add(list, "fa", "fa-IR");
        add(list, "uk", "uk-UA");
        add(list, "ro", "ro-RO");
        add(list, "cs", "cs-CZ");
        add(list, "th", "th-TH");
        return list;
    }

    /**
     * Names, native names and flags are resource names built from the code (lang_fr,
     * lang_native_fr, flag_fr); TranslateLanguage resolves them by name.
     */
    private static void add(ArrayList<TranslateLanguage> list, String code, String speakInput) {
        // For fr the entry gets position 1, lang_fr, flag_fr, true, fr-FR, fr, lang_native_fr and
        // false; the two booleans are the same for every entry.
        list.add(new TranslateLanguage(list.size(), "lang_" + code, "flag_" + code, true, speakInput, code,
                "lang_native_" + code, false));
    }
}
