/*
 * Filters the saved-audio list by file name for SaveAudioAdapter. performFiltering builds its
 * result from the activity's items list: an empty query returns a copy of every item, and any
 * other query returns only the files whose lowercased name contains the trimmed, lowercased query.
 * publishResults submits that list to the adapter, whose diff then updates the rows.
 */
package app.events;

import android.widget.Filter;

import app.audio.AudioFile;

import com.google.gson.Gson;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import v5.t4_2;

/**
 * Filter for SaveAudioAdapter
 */
public final class SaveAudioFilter extends Filter {
    public final SaveAudioActivity activity;
    public final SaveAudioAdapter adapter;

    public SaveAudioFilter(SaveAudioActivity activity, SaveAudioAdapter adapter) {
        super();
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        ArrayList filtered = new ArrayList();

        // String.valueOf turns a null constraint into the text "null", so a null query keeps only
        // names containing "null" instead of showing everything.
        String query = String.valueOf(constraint);

        // Only a zero-length query takes this branch. A query of spaces is trimmed to empty below
        // and, since every name contains the empty string, still returns all items, though without
        // the copy.
        if (query.length() == 0) {
            ArrayList source = this.activity.items;
            ArrayList copy;
            try {
                // Deep copy through JSON; falls back to a shallow copy
                Gson gson = new Gson();
                String sourceJson = gson.toJson(source);
                copy = (ArrayList) gson.fromJson(sourceJson, new SaveAudioListToken().getType());
                t4_2.e("fromJson(...)", copy);
            } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                // Any exception, or a memory or stack error, during the JSON round trip falls back
                // to a plain list copy that shares the same AudioFile objects.
                copy = new ArrayList(source);
            }
            filtered.addAll(copy);
        } else {
            Locale locale = Locale.getDefault();
            t4_2.e("getDefault(...)", locale);
            String lower = query.toLowerCase(locale);
            t4_2.e("toLowerCase(...)", lower);
            String q = StringsKt.trim(lower).toString();
            for (AudioFile audioFile : (ArrayList<AudioFile>) this.activity.items) {
                String name = audioFile.file.getName();
                t4_2.e("getName(...)", name);
                Locale locale2 = Locale.getDefault();
                t4_2.e("getDefault(...)", locale2);
                String lowercaseName = name.toLowerCase(locale2);
                t4_2.e("toLowerCase(...)", lowercaseName);
                // Both sides are already lowercased, so ignoreCase is false. For example, the
                // query "  Voice " becomes "voice" and matches "my_voice_01.mp3".
                if (StringsKt.contains(lowercaseName, q, false)) {
                    filtered.add(audioFile);
                }
            }
        }

        FilterResults results = new FilterResults();
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        try {
            // Null results lead to submitList(null), which empties the adapter's list.
            Object resultObj = results != null ? results.values : null;
            this.adapter.submitList((List) resultObj);
        } catch (Exception ignored) {
        }
    }
}
