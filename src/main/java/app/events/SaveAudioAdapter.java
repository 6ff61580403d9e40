/*
 * Lists saved audio files for SaveAudioActivity and lets them be filtered by name.
 * onCreateViewHolder inflates item_voice_history, finds its six child views and packs them into a
 * CardItemBinding for a SaveAudioViewHolder, which attaches the play, delete and share listeners.
 * onBindViewHolder shows the file's last-modified time in the activity's dateFormat, its name, its
 * formatted size, and a play or pause icon chosen by the item's playing flag. getFilter() returns
 * a SaveAudioFilter that submits matching items back to this adapter, and removeItem() submits a
 * copy of the list without one row.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.AudioFile;
import app.binding.CardItemBinding;
import app.download.VoiceUtils;
import app.views.ViewBindingHelper;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import java.io.File;
import java.util.ArrayList;

import v5.t4_2;

/**
 * App adapter for RecyclerView CardItemBinding listing saved audio files in SaveAudioActivity
 * This class supports filterable interface to filter audio file names
 */
public final class SaveAudioAdapter extends ListAdapter implements Filterable {

    public final SaveAudioActivity activity;

    public SaveAudioAdapter(SaveAudioActivity activity) {
        // VoiceUtils.defaultCallback is the item callback that submitList uses to compare the old
        // and new lists.
        super(VoiceUtils.defaultCallback);
        this.activity = activity;
    }

    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Any exception during binding is swallowed, and the row keeps whatever values were set
        // before the failure.
        try {
            CardItemBinding binding = ((SaveAudioViewHolder) holder).binding;
            SaveAudioActivity baseActivity = activity;
            AudioFile item = (AudioFile) getItem(pos);
            if (item == null) {
                return;
            }
            final File file = item.file;

            // File.lastModified() and length() return 0 for a file that no longer exists, so a
            // deleted file still binds, showing the epoch time and a size of 0.
            String formatted = baseActivity.dateFormat.format(file.lastModified()).toString();
            binding.titleView.setText(formatted);
            binding.subtitleView.setText(file.getName());
            ((TextView) binding.divider).setText(SaveAudioActivity.formatFileSize(baseActivity, file.length()));
            // The icon follows the playing flag, which SaveAudioClickListener toggles before
            // calling notifyItemChanged; that rebind is what swaps play and pause.
            binding.iconEnd.setImageResource(item.playing ? R.drawable.ic_round_pause : R.drawable.ic_round_play_arrow);
        } catch (Exception ignored) {
        }
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        t4_2.f("parent", recyclerView);
        final ViewGroup parent = recyclerView;
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row; the parent only
        // supplies layout params.
        final View inflate = layoutInflater.inflate(R.layout.item_voice_history, parent, false);
        // missingId tracks the id being looked up, so the exception names the first child that is
        // missing.
        int missingId = R.id.delete;
        final ImageView imageView = (ImageView) ViewBindingHelper.findChildView(R.id.delete, inflate);
        if (imageView != null) {
            missingId = R.id.file_description;
            final TextView textView = (TextView) ViewBindingHelper.findChildView(R.id.file_description, inflate);
            if (textView != null) {
                missingId = R.id.file_name;
                final TextView textView2 = (TextView) ViewBindingHelper.findChildView(R.id.file_name, inflate);
                if (textView2 != null) {
                    missingId = R.id.file_size;
                    final TextView textView3 = (TextView) ViewBindingHelper.findChildView(R.id.file_size, inflate);
                    if (textView3 != null) {
                        missingId = R.id.play_pause;
                        final ImageView imageView2 = (ImageView) ViewBindingHelper.findChildView(R.id.play_pause, inflate);
                        if (imageView2 != null) {
                            missingId = R.id.share;
                            final ImageView imageView3 = (ImageView) ViewBindingHelper.findChildView(R.id.share, inflate);
                            if (imageView3 != null) {
                                // The argument order must match CardItemBinding's constructor,
                                // because onBindViewHolder() and the holder read the views by field name.
                                final CardItemBinding cardSaveAudioViewholdBinding = new CardItemBinding((CardView) inflate, imageView, textView, textView2, textView3, imageView2, imageView3);
                                // The holder receives this adapter so that its listeners can read
                                // items and the owning activity.
                                return new SaveAudioViewHolder(this, cardSaveAudioViewholdBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingId));
    }

    /** Drops the row at position from the shown list. */
    public final void removeItem(int position) {
        // getCurrentList() is read-only, so a mutable copy is edited and resubmitted, and the diff
        // then removes the row; position must be between 0 and size minus 1, or remove throws
        // IndexOutOfBoundsException.
        ArrayList list = new ArrayList(getCurrentList());
        // The argument is an int, so this calls remove(int) and removes by index, not by matching
        // an object.
        list.remove(position);
        submitList(list);
    }

    @Override
    public final Filter getFilter() {
        // A new filter is created on each call, and it reads activity.items as the full,
        // unfiltered source.
        return new SaveAudioFilter(this.activity, this);
    }
}
