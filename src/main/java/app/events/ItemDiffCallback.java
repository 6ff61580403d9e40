package app.events;

import androidx.recyclerview.widget.DiffUtil;

import app.audio.AudioFile;
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem;

import v5.t4_2;

/**
 * Item diff callback for RecyclerView adapters of HistoryItem and AudioFile lists
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;


    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Called by the DiffUtil to check if two items have the same data.
     * This method is called only if {@link #areItemsTheSame(Object, Object)} returns true for these items.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // For audio rows only the playing flag is compared, so a change in size or date alone does
        // not redraw a row.
        if (this.kind == 0) {
            return t4_2.b((HistoryImportantItem) oldItem, (HistoryImportantItem) newItem);
        } else {
            AudioFile oldFile = (AudioFile) oldItem;
            AudioFile newFile = (AudioFile) newItem;
            boolean same = true;
            if (oldFile.playing != newFile.playing) {
                same = false;
            }
            return same;
        }
    }

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.kind == 0) {
            HistoryImportantItem oldHistory = (HistoryImportantItem) oldItem;
            HistoryImportantItem newHistory = (HistoryImportantItem) newItem;
            // History rows are the same item when their ids match. Audio rows are the same when
            // t4_2.b reports their files equal.
            return oldHistory.itemId == newHistory.itemId;
        } else {
            AudioFile oldFile = (AudioFile) oldItem;
            AudioFile newFile = (AudioFile) newItem;
            return t4_2.b(oldFile.file, newFile.file);
        }
    }
}
