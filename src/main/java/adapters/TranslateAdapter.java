/*
 * Shows TranslateLanguage rows from a raw languages list that the adapter owns and the screens
 * refill in place. Binding needs the context kept here, because a language resolves its flag and
 * names against resources. Each row's tap goes through a ClickDispatcher of kind 7, which holds
 * this adapter and the row's holder.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import app.ui.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Speech-language list. A tapped row is handed to onItemClick (ClickDispatcher kind 7); the screen's
 * callback marks the selection on the items and refreshes the list.
 */
public class TranslateAdapter extends RecyclerView.Adapter<TranslateViewHolder> {
    /**
     * Kept only for onBindViewHolder, which hands it to every bind.
     */
    public final Context context;
    /** Holds TranslateLanguage items; screens fill it in place and pass it to h. */
    public final ArrayList languages = new ArrayList();
    public final Function1<TranslateLanguage, Unit> onItemClick;

    /**
     * The second argument is the screen's preference holder. The rows take their selected state from
     * the items, so it is not kept.
     */
    public TranslateAdapter(Context context, Object prefs, Function1<TranslateLanguage, Unit> onItemClick) {
        this.context = context;
        this.onItemClick = onItemClick;
    }

    public TranslateLanguage getItem(int position) {
        // The list is raw, so anything other than a TranslateLanguage put into it fails here with
        // a ClassCastException when its row is read or bound.
        return (TranslateLanguage) languages.get(position);
    }

    /** Shows the given languages. The adapter's own languages list may be passed back in after a refill. */
    public void updateItems(List list) {
        // Clearing the list before copying from itself would leave it empty. An in-place refill
        // therefore skips the copy and only needs the redraw.
        if (list != languages) {
            languages.clear();
            languages.addAll(list);
        }
        // Rebinds every row, which is needed after an in-place refill because RecyclerView cannot
        // tell what changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public TranslateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TranslateViewHolder holder = new TranslateViewHolder(parent);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 7, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(TranslateViewHolder holder, int position) {
        holder.bind(getItem(position), context);
    }
}
