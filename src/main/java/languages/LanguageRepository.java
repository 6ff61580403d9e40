/*
 * Returns AppLanguages.all() as it is: a new list per call, in table order, with ids equal to
 * positions.
 */
package languages;

import data.AppLanguages;

import java.util.ArrayList;

import model.LanguageItem;

/** The app (UI) languages under the name AppClass and ActivitySettingLanguage use; the table is data.AppLanguages. */
public final class LanguageRepository {

    private LanguageRepository() {
    }

    public static ArrayList<LanguageItem> loadLanguages() {
        return AppLanguages.all();
    }
}
