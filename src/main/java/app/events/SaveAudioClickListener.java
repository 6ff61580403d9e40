/*
 * Handles the three click targets of a saved-audio row, chosen by kind: 0 (the row itself) toggles
 * playback, 1 opens the delete dialog, and any other value shares the file. Playback keeps a
 * single selection in the activity's selectedIndex, where -1 means none; starting a different row
 * first stops the one that is playing. Each branch reads the row's current adapter position and
 * ignores clicks that have no position or whose position is at or past the item count.
 */
package app.events;

import android.view.View;

import app.audio.AudioFile;
import app.download.VoiceUtils;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import v5.t4_2;

public final class SaveAudioClickListener implements View.OnClickListener {

    public final int kind;
    public final SaveAudioViewHolder holder;
    public final SaveAudioAdapter adapter;
    public final SaveAudioActivity activity;

    public SaveAudioClickListener(SaveAudioViewHolder holder, SaveAudioAdapter adapter, SaveAudioActivity activity, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int pos;
        AudioFile item;
        int prevSelectedIndex;
        switch (this.kind) {
            case 0: // ClickListener
                t4_2.f("this$0", this.holder);
                t4_2.f("this$1", this.adapter);
                t4_2.f("this$2", this.activity);
                pos = this.holder.getBindingAdapterPosition();
                // Guards against no position and against positions at or beyond adapter.getItemCount().
                if (pos != -1 && pos < this.adapter.getItemCount()) {
                    item = (AudioFile) this.adapter.getItem(pos);
                    // Three cases follow: nothing selected yet, the selected row tapped again, or
                    // a different row tapped.
                    prevSelectedIndex = this.activity.selectedIndex;

                    if (prevSelectedIndex == -1) {
                        this.activity.selectedIndex = pos;
                        // For example, a first tap on row 3 sets selectedIndex to 3, flips playing
                        // to true, redraws the row and starts the file.
                        item.playing = !item.playing;
                        this.adapter.notifyItemChanged(pos);
                        SaveAudioActivity.playFile(this.activity, item.file);
                        return;
                    }

                    // A second tap on the selected row flips playing: true plays the file and
                    // false releases the player. selectedIndex stays on this row either way.
                    if (prevSelectedIndex == pos) {
                        item.playing = !item.playing;
                        this.adapter.notifyItemChanged(pos);
                        if (item.playing) {
                            SaveAudioActivity.playFile(this.activity, item.file);
                        } else {
                            this.activity.releaseMediaPlayer();
                        }
                        return;
                    }

                    // Different position selected, stop previous and start current
                    if (prevSelectedIndex < this.adapter.getItemCount()) {
                        SaveAudioActivity act = this.adapter.activity;
                        // selectedIndex is read again through the adapter's activity, which
                        // SaveAudioViewHolder sets to the same activity this listener holds.
                        int selected2 = act.selectedIndex;
                        if (selected2 != -1 && ((AudioFile) this.adapter.getItem(selected2)).playing) {
                            AudioFile item2 = (AudioFile) this.adapter.getItem(selected2);
                            item2.playing = false;
                            this.adapter.notifyItemChanged(selected2);
                            // The player is released only when the old row is marked playing; an
                            // old row that is already paused is left alone.
                            act.releaseMediaPlayer();
                        }
                    }

                    this.activity.selectedIndex = pos;
                    AudioFile finalItem = (AudioFile) this.adapter.getItem(pos);
                    // For example, with row 1 playing, tapping row 4 sets row 1 to not playing and
                    // releases the player, then moves selectedIndex to 4, flips row 4 to playing
                    // and starts its file.
                    finalItem.playing = !finalItem.playing;
                    this.adapter.notifyItemChanged(pos);
                    SaveAudioActivity.playFile(this.activity, finalItem.file);
                }
                return;

            case 1: // DeleteListener
                t4_2.f("this$0", this.holder);
                t4_2.f("this$1", this.adapter);
                t4_2.f("this$2", this.activity);
                // Logged on every tap, before the position is checked.
                VoiceUtils.logEvent("Save_Audio_Del");
                try {
                    pos = this.holder.getBindingAdapterPosition();
                    if (pos != -1 && pos < this.adapter.getItemCount()) {
                        // Only the position is handed on; the file is not read here.
                        SaveAudioActivity.showDeleteAllDialog(this.activity, pos);
                    }
                } catch (Exception unused) {
                }
                return;

            default:
                // ShareListener
                t4_2.f("this$0", this.holder);
                t4_2.f("this$1", this.adapter);
                t4_2.f("this$2", this.activity);
                VoiceUtils.logEvent("Save_Audio_Share");
                try {
                    pos = this.holder.getBindingAdapterPosition();
                    if (pos != -1 && pos < this.adapter.getItemCount()) {
                        item = (AudioFile) this.adapter.getItem(pos);
                        // The row's File is shared using the activity's context; any failure is
                        // swallowed.
                        VoiceUtils.shareAudioFile(this.activity.getActivityContext(), item.file);
                    }
                } catch (Exception unused) {
                }
                return;
        }
    }
}
