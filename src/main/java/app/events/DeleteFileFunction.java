/*
 * Implements a one-argument Kotlin function that deletes the saved audio file at a fixed list
 * position in SaveAudioActivity and then rebuilds the list. invoke() finds the AudioFile through
 * the activity's adapter and deletes its File. When the delete succeeds, it asks VoiceUtils to
 * rescan the removed path and show a success toast. Any exception during the lookup or the
 * deletion is swallowed, so setupList() runs on every call whether or not the file was removed.
 */
package app.events;

import android.app.Activity;

import app.audio.AudioFile;
import app.download.VoiceUtils;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.SaveAudioActivity;

import java.io.File;

import v5.t4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileFunction extends Lambda implements Function1 {

    public final SaveAudioActivity activity;
    /**
     * Adapter index captured at construction and not checked again. If the list has shrunk by the
     * time invoke() runs, the lookup throws, the exception is swallowed, and only the list refresh
     * happens.
     */
    public final int position;

    public DeleteFileFunction(final SaveAudioActivity audioActivity, int position) {
        // Arity 1 passed to Lambda matches the single argument that invoke() accepts.
        super(1);
        this.activity = audioActivity;
        this.position = position;
    }

    /**
     * Deletes the file at the stored position and reloads the list.
     *
     * @param it
     */
    @Override
    public final Object invoke(Object it) {
        ((Boolean) it).booleanValue();
        // The argument is cast to Boolean above, outside these try blocks, so any other type
        // throws before the list is refreshed; the Boolean's value itself is not used.
        try {
            Object item = this.activity.adapter.getItem(this.position);
            t4_2.e("getItem(...)", item);
            AudioFile audioFile = (AudioFile) item;
            File fileAudio = audioFile.file;
            try {
                // The path is read before deletion and passed to the media scan. The scan and the
                // toast run only when delete() succeeded.
                String filePath = fileAudio.getAbsolutePath();
                if (fileAudio.delete()) {
                    Activity context = this.activity.getActivityContext();
                    t4_2.c(filePath);
                    VoiceUtils.scanMediaFile(context, filePath);
                    Activity successContext = this.activity.getActivityContext();
                    String message = this.activity.getString(R.string.deleted_successfully);
                    t4_2.e("getString(...)", message);
                    VoiceUtils.showToast(successContext, message);
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        int defaultValue = SaveAudioActivity.defaultInt;
        // Runs even when the deletion failed or threw, so the shown list is rebuilt after each
        // call.
        this.activity.setupList();
        return Unit.INSTANCE;
    }
}
