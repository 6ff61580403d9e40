/*
 * Binds history entries (HistoryImportantItem) into RecyclerView rows for HistoryActivity. The
 * ListAdapter takes its diff callback from the activity's historyObserver field.
 * onCreateViewHolder inflates item_history_important, looks up its six child views and wraps them
 * in a CardItemBinding held by a HistoryViewHolder, which attaches the click handlers.
 * onBindViewHolder puts the input text in the title and the date and time in the subtitle, and
 * places the input language's flag, scaled to iconSize, at the start of the title.
 */
package app.events;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;
import app.binding2.BaseActivity;
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;
import app.views.ViewBindingHelper;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

import v5.t4_2;

/**
 * Adapter for RecyclerView CardItemBinding historyitems
 */
public final class HistoryAdapter extends ListAdapter {

    public final HistoryActivity activity;
    /**
     * Edge length in pixels of the flag icon, taken from the _20sdp dimension. It is read once
     * here instead of once per bound row.
     */
    public final int iconSize;

    public HistoryAdapter(HistoryActivity activity) {
        // historyObserver is read during construction and handed to ListAdapter as the item
        // callback it uses to diff submitted lists.
        super(activity.historyObserver);
        this.activity = activity;

        this.iconSize = activity.getResources().getDimensionPixelSize(R.dimen._20sdp);
    }

    @Override
    public final int getItemViewType(int position) {
        getItem(position);
        // Every row reports view type 1, whatever the item; the getItem call above only fetches
        // and discards the item.
        return 1;
    }

    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        getItem(pos);

        final CardItemBinding binding = ((HistoryViewHolder) holder).binding;
        final BaseActivity baseActivity = activity;
        HistoryImportantItem item = (HistoryImportantItem) getItem(pos);
        // A null entry returns early, leaving the recycled row showing the values it was last
        // bound to.
        if (item == null) {
            return;
        }
        // Any exception in these steps is swallowed, so fields set before the failure keep their
        // new values and the rest keep their recycled ones.
        try {
            binding.titleView.setText(item.inputText);
            // The date and time are joined by a single space, so a date string D and a time string
            // T show as "D T".
            binding.subtitleView.setText(String.format("%s %s", item.date, item.time));
            final Drawable drawable = ContextCompat.getDrawable(baseActivity.getActivityContext(), item.inputLanguage.getLanguageFlag(baseActivity.getActivityContext()));
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's existing bounds, so they must be
                // set first; a null drawable leaves the title with no start icon.
                drawable.setBounds(0, 0, iconSize, iconSize);
            }
            binding.titleView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        t4_2.f("parent", recyclerView);
        final ViewGroup parent = recyclerView;
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the root's layout params are generated.
        final View inflate = layoutInflater.inflate(R.layout.item_history_important, parent, false);
        // missingId always holds the id being looked up, so the exception names the first child that is
        // missing.
        int missingId = R.id.delete;
        final ImageView imageView = (ImageView) ViewBindingHelper.findChildView(R.id.delete, inflate);
        if (imageView != null) {
            missingId = R.id.input_text;
            final TextView textView = (TextView) ViewBindingHelper.findChildView(R.id.input_text, inflate);
            if (textView != null) {
                missingId = R.id.line;
                final View view = ViewBindingHelper.findChildView(R.id.line, inflate);
                if (view != null) {
                    missingId = R.id.play;
                    final ImageView imageView2 = (ImageView) ViewBindingHelper.findChildView(R.id.play, inflate);
                    if (imageView2 != null) {
                        missingId = R.id.sharebtn;
                        final ImageView imageView3 = (ImageView) ViewBindingHelper.findChildView(R.id.sharebtn, inflate);
                        if (imageView3 != null) {
                            missingId = R.id.tv_date_time;
                            final TextView textView2 = (TextView) ViewBindingHelper.findChildView(R.id.tv_date_time, inflate);
                            if (textView2 != null) {
                                // The argument order must match CardItemBinding's constructor,
                                // because the holder and onBindViewHolder() read the views by field name.
                                final CardItemBinding cardHistoryBinding = new CardItemBinding((ConstraintLayout) inflate, imageView, textView, view, imageView2, imageView3, textView2);
                                return new HistoryViewHolder(this, cardHistoryBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
    }
}
