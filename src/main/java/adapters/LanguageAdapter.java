/*
 * Shows LanguageItem rows from an items list that the adapter owns. Callers replace its contents
 * with updateItems, which redraws every row because no diff is kept. Each row's tap goes through a
 * ClickDispatcher of kind 6, which holds this adapter and the row's holder.
 */
package adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.LanguageItem;

/**
 * App-language list. A tapped row is handed to onItemClick (ClickDispatcher kind 6); the screen's
 * callback marks the selection on the items and refreshes the list.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    /**
     * Filled only through updateItems. getItem and onBindViewHolder index it directly, so
     * positions must lie in 0..size-1.
     */
    public final ArrayList<LanguageItem> items = new ArrayList<>();
    public final Function1<LanguageItem, Unit> onItemClick;

    /**
     * The first argument is the screen's preference holder. The rows take their selected state from
     * the items, so it is not kept.
     */
    public LanguageAdapter(Object prefs, Function1<LanguageItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public LanguageItem getItem(int position) {
        return items.get(position);
    }

    /** Shows the given languages. The adapter's own items list may be passed back in after a refill. */
    public void updateItems(List<LanguageItem> list) {
        // If the caller passes this same list, clear would empty the source before addAll copies
        // from it, leaving no rows. The reference check skips the copy in that case.
        if (list != items) {
            items.clear();
            items.addAll(list);
        }
        // Redraws everything even when the contents are unchanged, for example after only the
        // selected flags changed in place.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageViewHolder holder = new LanguageViewHolder(parent);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 6, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
