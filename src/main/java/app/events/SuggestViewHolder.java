/*
 * Holds one rating item's binding and makes the item's whole root view clickable.
 */
package app.events;

import app.binding.ShapeItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SuggestNewFeatureActivity;

/** View holder for one rating item on the suggest-feature screen. */
public final class SuggestViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;
    public final ShapeItemBinding binding;

    static {
        viewType = 0;
    }

    public SuggestViewHolder(SuggestAdapter adapter, ShapeItemBinding binding) {
        super(binding.root);

        this.binding = binding;

        SuggestNewFeatureActivity activity = adapter.activity;

        // The click listener, built in mode 3, receives this holder, the adapter and the adapter's
        // activity; each holder gets its own listener when it is created.
        binding.root.setOnClickListener(new ItemClickListener(this, adapter, activity, 3));
    }
}
