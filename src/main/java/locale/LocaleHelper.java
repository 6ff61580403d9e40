/*
 * Builds a new context from a copy of the given context's configuration with only the locale
 * replaced. Resources read through the returned context follow ViewBindingHelper.languageCode, and
 * the original context is left as it was.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Puts a context in the chosen app (UI) language, ViewBindingHelper.languageCode. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static Context wrapContext(Context context) {
        Locale locale = new Locale(ViewBindingHelper.languageCode);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
