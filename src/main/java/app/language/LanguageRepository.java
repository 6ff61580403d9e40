/*
 * Adds nothing to translate.LanguageRepository; the constructor hands the SharedPreferences
 * straight to it, so all behaviour is the parent's.
 */
package app.language;

import android.content.SharedPreferences;

/** The speech preferences (translate.LanguageRepository) as AppComponent builds them: an instance of this class is also a translate.LanguageRepository. */
public class LanguageRepository extends translate.LanguageRepository {
    public LanguageRepository(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
