/*
 * Forwards to AppLanguages.all(), so every call returns a new list whose ids equal positions.
 */
package language;

import data.AppLanguages;

import java.util.ArrayList;

import model.LanguageItem;

/** The app (UI) languages under the name AppLanguageActivity uses; the table is data.AppLanguages. */
public final class LanguageProvider {

    private LanguageProvider() {
    }

    public static ArrayList<LanguageItem> getLanguages() {
        return AppLanguages.all();
    }
}
