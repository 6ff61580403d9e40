/*
 * Fills a shared language row from a TranslateLanguage. Its flag and names are looked up through
 * the given context on each bind rather than stored on the row.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

/** Row of a speech-language list. */
public final class TranslateViewHolder extends LanguageRowHolder {
    /** View type of the rows: the lists have one kind of row, the adapters' default. */
    public static final int TYPE = 0;

    public TranslateViewHolder(ViewGroup parent) {
        super(parent);
    }

    /** The language's names and flag are resource names, resolved here against the context. */
    public void bind(TranslateLanguage language, Context context) {
        flag.setImageResource(language.getLanguageFlag(context));
        name.setText(language.getLanguageName(context));
        nativeName.setText(language.getTranslatedLanguageName(context));
        // The selected state comes from the language object, so the screen must mark it there
        // before refreshing.
        showSelected(language.isLanguageSelected());
    }
}
