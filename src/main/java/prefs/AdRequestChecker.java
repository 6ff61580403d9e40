/*
 * Reads and writes one SharedPreferences. Each getter reads on every call and falls back to 0 or
 * false when nothing is saved, and setPremium writes with apply, which saves in the background.
 */
package prefs;

import android.content.SharedPreferences;

import data.AppLanguages;

/**
 * The app's preferences: the saved app language, the pronunciation language and the purchase flag
 * that removes the ads. The purchase flag is written only by the billing flow (BillingManager).
 */
public class AdRequestChecker {
    /** Key of the purchase flag. */
    public static final String PURCHASED_KEY = "isPurchased";

    public final SharedPreferences prefs;

    public AdRequestChecker(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** True once the ads have been bought off; every ad and the consent request check it. */
    public final boolean isPremium() {
        // Defaults to false, so a fresh install shows ads.
        return prefs.getBoolean(PURCHASED_KEY, false);
    }

    public final void setPremium(boolean premium) {
        prefs.edit().putBoolean(PURCHASED_KEY, premium).apply();
    }

    /** Position of the app (UI) language in data.AppLanguages, saved as "slected_language". */
    public final int getAppLanguage() {
        return prefs.getInt("slected_language", 0);
    }

    /** Locale code of the saved app language. */
    public final String getLanguageCode() {
        // The saved position indexes AppLanguages.all(); with nothing saved it is 0, the first
        // language in the list.
        return AppLanguages.all().get(getAppLanguage()).code;
    }

    /** Position of the pronunciation language, saved as "translate_text". */
    public final int selectedLanguageIndex() {
        return prefs.getInt("translate_text", 0);
    }
}
