/*
 * Adds nothing to LanguageAdapter. Its constructor forwards both arguments, and the first is not
 * kept there either.
 */
package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.LanguageItem;

/** The app-language list under the name WelComeActivity uses; the adapter is LanguageAdapter. */
public final class WelcomeLanguageAdapter extends LanguageAdapter {

    public WelcomeLanguageAdapter(Object prefs, Function1<LanguageItem, Unit> onItemClick) {
        super(prefs, onItemClick);
    }
}
