/*
 * Holds one history row's CardItemBinding and attaches its click handlers when constructed. The
 * row root uses ItemClickListener kind 0, which returns the item id to the caller, and icon uses
 * kind 1, which confirms deletion. iconEnd gets the three-argument ItemClickListener that speaks
 * the stored text, and iconStart gets a ClickDispatcher built from the binding and the activity.
 */
package app.events;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CardItemBinding;
import app.ui.click.ClickDispatcher;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;

    public final CardItemBinding binding;

    public HistoryViewHolder(HistoryAdapter adapter, CardItemBinding binding) {
        // The root is cast to ConstraintLayout, which matches the root HistoryAdapter passes when
        // building the binding.
        super((ConstraintLayout) binding.getRoot());
        this.binding = binding;
        HistoryActivity activity = adapter.activity;
        // Each listener receives this holder so that, at click time, it can read the row's current
        // adapter position.
        binding.getRoot().setOnClickListener(new ItemClickListener(this, adapter, activity, 0));
        ImageView imageView = binding.icon;
        // Delete action
        ItemClickListener itemClickListener2 = new ItemClickListener(this, adapter, activity, 1);
        imageView.setOnClickListener(itemClickListener2);
        ImageView imageView2 = binding.iconStart;
        ClickDispatcher itemClickListener = new ClickDispatcher(binding, 1, activity);
        imageView2.setOnClickListener(itemClickListener);
        ImageView imageView3 = binding.iconEnd;
        // Speak the stored text
        ItemClickListener itemClickListener3 = new ItemClickListener(this, activity, adapter);
        imageView3.setOnClickListener(itemClickListener3);
    }
}
