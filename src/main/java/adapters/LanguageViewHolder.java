/*
 * Fills a shared language row from a LanguageItem. The item already carries its flag as a drawable
 * id and its names as ready text, so binding needs no context.
 */
package adapters;

import android.view.ViewGroup;

import model.LanguageItem;

/** Row of an app-language list. */
public final class LanguageViewHolder extends LanguageRowHolder {
    /** View type of the rows: the lists have one kind of row, the adapters' default. */
    public static final int TYPE = 0;

    public LanguageViewHolder(ViewGroup parent) {
        super(parent);
    }

    public void bind(LanguageItem item) {
        flag.setImageResource(item.flagRes);
        name.setText(item.name);
        nativeName.setText(item.nativeName);
        showSelected(item.selected);
    }
}
