/*
 * Adds nothing to TranslateAdapter. Its constructor passes its three arguments straight through,
 * so rows, taps and updateItems behave exactly as there.
 */
package adapters;

import android.content.Context;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The speech-language list under the name SelectTextPronounceLanguage uses; the adapter is TranslateAdapter. */
public final class PronounceLanguageAdapter extends TranslateAdapter {

    public PronounceLanguageAdapter(Context context, Object prefs, Function1<TranslateLanguage, Unit> onItemClick) {
        super(context, prefs, onItemClick);
    }
}
