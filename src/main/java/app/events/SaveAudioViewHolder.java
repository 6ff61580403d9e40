/*
 * Holds one saved-audio row's CardItemBinding and attaches its listeners when built. The card root
 * toggles playback (kind 0), icon opens the delete dialog (kind 1), and iconStart shares the file
 * (kind 2). iconEnd gets no listener here; it only shows the play or pause image set during
 * binding.
 */
package app.events;

import androidx.cardview.widget.CardView;

import app.binding.CardItemBinding;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class SaveAudioViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public SaveAudioViewHolder(SaveAudioAdapter adapter, CardItemBinding binding) {
        super((CardView) binding.getRoot());
        this.binding = binding;
        SaveAudioActivity activity = adapter.activity;
        CardView root = (CardView) binding.getRoot();
        root.setOnClickListener(new SaveAudioClickListener(this, adapter, activity, 0));
        binding.icon.setOnClickListener(new SaveAudioClickListener(this, adapter, activity, 1));
        binding.iconStart.setOnClickListener(new SaveAudioClickListener(this, adapter, activity, 2));
    }
}
