/*
 * Holds the SharedPreferences it was given in a public final field; the class itself reads and
 * writes no key.
 */
package translate;

import android.content.SharedPreferences;

/** The speech preferences: playback speed and pitch ("key_play_back_speed", "key_play_back_pitch"). */
public class LanguageRepository {
    public final SharedPreferences sharedPreferences;

    public LanguageRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
