/*
 * Base row holder for both language lists. It inflates item_language without attaching it to the
 * parent, as RecyclerView requires. It looks up the four views once, so subclasses only fill them
 * in bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydevel.textreader.textpronouncer.R;

import recycler.BaseViewHolder;

/** A language row (layout item_language): flag, name, name in the language itself, tick. */
public abstract class LanguageRowHolder extends BaseViewHolder {
    public final ImageView flag;
    public final TextView name;
    public final TextView nativeName;
    public final ImageView tick;

    public LanguageRowHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
        this.flag = itemView.findViewById(R.id.itemFlag);
        this.name = itemView.findViewById(R.id.itemName);
        this.nativeName = itemView.findViewById(R.id.itemNativeName);
        this.tick = itemView.findViewById(R.id.itemTick);
    }

    /** The tick shows on the selected row only. */
    protected final void showSelected(boolean selected) {
        // INVISIBLE rather than GONE keeps the tick's space, so names line up on selected and
        // unselected rows. setSelected switches any selected-state drawable of the row.
        tick.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        itemView.setSelected(selected);
    }
}
