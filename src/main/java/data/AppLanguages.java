/*
 * Builds the fixed table of interface languages that the language screens list. Each entry pairs a
 * code with string resources for its name and native name and a flag drawable. all() assembles a
 * fresh list through add(), which takes each entry's id from the list size at insertion. So ids
 * and positions always agree, and a selection marked on one copy never touches another.
 */
package data;

import com.cydevel.textreader.textpronouncer.R;

import java.util.ArrayList;

import model.LanguageItem;

/**
 * The app (UI) languages. English comes first: position 0 is the default of "slected_language".
 */
public final class AppLanguages {

    private AppLanguages() {
    }

    /**
     * Returns a new list on every call, so each screen marks the selection on its own copy. Each
     * id is the position the item is added at.
     */
    public static ArrayList<LanguageItem> all() {
        // The line order below is the display order and fixes every id: en is 0, fr 1 and id, the
        // last, 14. Inserting or moving a line renumbers every entry after it.
        ArrayList<LanguageItem> list = new ArrayList<>();
        add(list, "en", R.string.lang_en, R.string.lang_native_en, R.drawable.flag_en);
        add(list, "fr", R.string.lang_fr, R.string.lang_native_fr, R.drawable.flag_fr);
        add(list, "de", R.string.lang_de, R.string.lang_native_de, R.drawable.flag_de);
        add(list, "es", R.string.lang_es, R.string.lang_native_es, R.drawable.flag_es);
        add(list, "it", R.string.lang_it, R.string.lang_native_it, R.drawable.flag_it);
        add(list, "pt", R.string.lang_pt, R.string.lang_native_pt, R.drawable.flag_pt);
        add(list, "nl", R.string.lang_nl, R.string.lang_native_nl, R.drawable.flag_nl);
        add(list, "ru", R.string.lang_ru, R.string.lang_native_ru, R.drawable.flag_ru);
        add(list, "hi", R.string.lang_hi, R.string.lang_native_hi, R.drawable.flag_hi);
        add(list, "ar", R.string.lang_ar, R.string.lang_native_ar, R.drawable.flag_ar);
        add(list, "zh", R.string.lang_zh, R.string.lang_native_zh, R.drawable.flag_zh);
        add(list, "ja", R.string.lang_ja, R.string.lang_native_ja, R.drawable.flag_ja);
        add(list, "ko", R.string.lang_ko, R.string.lang_native_ko, R.drawable.flag_ko);
        add(list, "tr", R.string.lang_tr, R.string.lang_native_tr, R.drawable.flag_tr);
        add(list, "id", R.string.lang_id, R.string.lang_native_id, R.drawable.flag_id);
        return list;
    }

    private static void add(ArrayList<LanguageItem> list, String code, int name, int nativeName, int flagRes) {
        // list.size() is read before the item is added, so the first call sees an empty list and
        // gives id 0.
        list.add(new LanguageItem(list.size(), code, name, nativeName, flagRes));
    }
}
