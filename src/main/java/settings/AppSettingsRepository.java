/*
 * Adds typed float getters on top of the ad-request preferences. Every read goes to the
 * SharedPreferences the parent was built with, and nothing here writes.
 */
package settings;

import android.content.SharedPreferences;

/**
 * The app's preferences as the later screens read them: the 2.0.7 preferences
 * (prefs.AdRequestChecker and its other names) with the speech settings of the audio sheet
 * ("speechRate", "speechPitch"; "audioVolume" and "audioPlaybacks" are read from prefs directly).
 * managers.PreferenceStore is the same object.
 */
public class AppSettingsRepository extends app.prefs.AdRequestChecker {
    /** The same preferences as prefs, under the name the later screens read. */
    public final SharedPreferences sharedPreferences;

    public AppSettingsRepository(SharedPreferences prefs) {
        super(prefs);
        // Stored under a second public name; it is the same object as the inherited prefs, so
        // writes through either one are seen by both.
        this.sharedPreferences = prefs;
    }

    /** Speech rate of the audio sheet, 0.5 to 2.0; 1.0 until set. */
    public final float speechRate() {
        // getFloat returns 1.0f when the key is absent, and throws ClassCastException if the key
        // holds a value that is not a float.
        return prefs.getFloat("speechRate", 1.0f);
    }

    /** Speech pitch of the audio sheet, 0.5 to 2.0; 1.0 until set. */
    public final float speechPitch() {
        return prefs.getFloat("speechPitch", 1.0f);
    }

    /** The purchase removes the ads: the same flag as isPremium(). */
    public final boolean adsRemoved() {
        return isPremium();
    }
}
