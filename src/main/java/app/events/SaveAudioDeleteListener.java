/*
 * Runs when the user confirms deleting a saved audio file from a dialog. The click first dismisses
 * the dialog if the activity is still alive. For a single file, it stops playback tied to the item
 * at position or to the activity's selected item, and then deletes the file from storage. On
 * success it requests a media scan of the old path and shows a toast, and it finally calls
 * setupList on the activity.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import app.checks.Intrinsics;
import app.download.VoiceHistoryCleaner;
import app.download.VoiceUtils;
import app.audio.AudioFile;

import java.io.File;

import androidx.appcompat.app.AlertDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Confirms deleting a saved audio file (or all of them when deleteAll is set). */
public final class SaveAudioDeleteListener implements View.OnClickListener {

    public final SaveAudioActivity activity;
    public final AlertDialog alertDialog;
    public final boolean deleteAll;
    public final int position;

    public SaveAudioDeleteListener(SaveAudioActivity activity, AlertDialog alertDialog, int position) {
        this.activity = activity;
        this.alertDialog = alertDialog;
        this.deleteAll = false;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        int flags = SaveAudioActivity.defaultInt;
        SaveAudioActivity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity);
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter("$alertDialog", alertDialog);

        try {
            // Dismissing is skipped for a finishing or destroyed activity, and errors are
            // swallowed so the deletion still proceeds.
            if (!activity.isFinishing() && !activity.isDestroyed() && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception ignored) {
        }

        boolean isDeleteAll = this.deleteAll;
        int position = this.position;

        if (isDeleteAll) {
            activity.releaseMediaPlayer();
            Activity ctx = activity.getActivityContext();
            DeleteFileFunction callback = new DeleteFileFunction(activity, position);
            activity.pendingJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VoiceHistoryCleaner(ctx, callback, null));
        } else {
            SaveAudioAdapter adapter = activity.adapter;
            // position indexes the adapter's current items and must be in range; the item is cast
            // to AudioFile.
            Object item = adapter.getItem(position);
            Intrinsics.checkNotNullExpressionValue("getItem(...)", item);
            AudioFile audioFile = (AudioFile) item;

            File file = audioFile.file;

            // If this item is the one playing, the player is released and its flag cleared before
            // the file is removed.
            if (audioFile.playing) {
                activity.releaseMediaPlayer();
                audioFile.playing = false;
            }

            // selectedIndex is -1 when nothing is selected; otherwise the selected item, which can
            // differ from position, is checked too. When that item is playing, the player is
            // released and the item is removed from the adapter, and the selection is reset to -1
            // either way. Example: deleting item 4 while item 1 plays releases the player, removes
            // item 1 from the adapter and sets selectedIndex to -1.
            int selectedIndex = activity.selectedIndex;
            if (selectedIndex != -1) {
                Object selectedItem = adapter.getItem(selectedIndex);
                Intrinsics.checkNotNullExpressionValue("getItem(...)", selectedItem);
                AudioFile selectedAudio = (AudioFile) selectedItem;

                if (selectedAudio.playing) {
                    activity.releaseMediaPlayer();
                    selectedAudio.playing = false;
                    adapter.removeItem(activity.selectedIndex);
                }

                activity.selectedIndex = -1;
            }

            try {
                // The path is read before delete() and passed to the media scan afterwards; the
                // scan and the toast run only when the file was deleted.
                String absolutePath = file.getAbsolutePath();
                if (file.delete()) {
                    Activity ctx = activity.getActivityContext();
                    Intrinsics.checkNotNull(absolutePath);
                    VoiceUtils.scanMediaFile(ctx, absolutePath);

                    int resultResId = R.string.deleted_successfully;
                    String resultText = activity.getString(resultResId);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", resultText);
                    VoiceUtils.showToast(activity.getActivityContext(), resultText);
                }
            } catch (Exception ignored) {
            }

            // setupList runs after every single-file attempt, whether the delete succeeded, failed
            // or threw.
            activity.setupList();
        }
    }
}
