/*
 * Shows LanguageItem rows through a ListAdapter, which diffs each submitted list against the
 * previous one off the main thread. DIFF matches rows by id and treats a row as changed only when
 * its selected flag differs, so moving the selection rebinds just the old and new rows. Each
 * holder gets its click listener once, when it is created.
 */
package adapter;

import adapters.LanguageViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.LanguageItem;

/**
 * App-language grid of AppLanguageActivity. A tapped row is handed to onItemClick, which marks the
 * selection on the items and refreshes the list.
 */
public final class LanguageListAdapter extends ListAdapter<LanguageItem, LanguageViewHolder> {

    private static final DiffUtil.ItemCallback<LanguageItem> DIFF = new DiffUtil.ItemCallback<LanguageItem>() {
        @Override
        public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
            // Only selected is compared, so a row whose name changes while selected stays the same
            // is not redrawn.
            return oldItem.selected == newItem.selected;
        }
    };

    public final Function1<LanguageItem, Unit> onItemClick;

    public LanguageListAdapter(Function1<LanguageItem, Unit> onItemClick) {
        super(DIFF);
        this.onItemClick = onItemClick;
    }

    /**
     * submitList with a copy, so a list the caller later refills is never the adapter's current one.
     */
    public void updateItems(List<LanguageItem> list) {
        submitList(new ArrayList<>(list));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguageViewHolder holder = new LanguageViewHolder(parent);
        // The position is read at tap time, not bind time, so a row that has moved since binding
        // still hands over its current item.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(getItem(holder.getItemPosition())));
        return holder;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
