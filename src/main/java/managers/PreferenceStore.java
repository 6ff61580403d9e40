/*
 * Adds nothing to AppSettingsRepository; the constructor only passes prefs on, so every read and
 * write goes to the same SharedPreferences.
 */
package managers;

import android.content.SharedPreferences;

import settings.AppSettingsRepository;

/** settings.AppSettingsRepository under the name AppLanguageActivity and FeedbackActivity import. */
public class PreferenceStore extends AppSettingsRepository {
    public PreferenceStore(SharedPreferences prefs) {
        super(prefs);
    }
}
