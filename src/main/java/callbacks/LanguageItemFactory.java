/*
 * Turns a tap on a grid row into a single selection over the full language list. That list, handed
 * in at construction, is also the one LanguageSearchWatcher filters from, so the marks survive any
 * search.
 */
package callbacks;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.AppLanguageActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import model.LanguageItem;

/**
 * Row callback of AppLanguageActivity's language grid: marks the tapped language in the screen's
 * list, keeps it as the screen's selection and refreshes the grid.
 */
public final class LanguageItemFactory extends Lambda<Unit> implements Function1<LanguageItem, Unit> {
    public final ArrayList<LanguageItem> languages;
    public final AppLanguageActivity activity;
    /** Only kind 0 is created. */
    public final int kind;

    public LanguageItemFactory(ArrayList<LanguageItem> languages, AppLanguageActivity activity, int kind) {
        super(1);
        this.languages = languages;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LanguageItem item) {
        // Entries are compared by id, like the screen's own marking in onCreate.
        for (LanguageItem entry : languages) {
            // Every entry is set, not just the tapped one, which clears the previous tick. Tapping
            // id 7 after id 3 leaves only 7 selected.
            entry.selected = entry.id == item.id;
        }
        // selectedLanguage is what LanguageClickListener later saves.
        activity.selectedLanguage = item;
        // The whole grid is redrawn because two rows change: the old tick and the new one.
        activity.appLanguageAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
