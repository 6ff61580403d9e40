/*
 * Links text cutting to playback. It takes the chunk list, checks that the activity still wants
 * speech, then fills the activity's queue and position fields before the first chunk is spoken.
 */
package app.callbacks;

import com.cydevel.textreader.textpronouncer.data.models.TranslateLanguage;

import java.util.ArrayList;

import app.binding2.SpeechActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the chunks TextChunker cut from the text to speak (on the main thread), makes them the
 * activity's playback queue and speaks the first one; MediaCompletionListener moves on to the
 * next. kind is the merged-lambda selector; the speech start is the only one.
 */
public final class SpeechStartCallback extends Lambda implements Function1 {
    public final SpeechActivity activity;
    public final int kind;
    /**
     * Supplies the translate code passed along with the first chunk.
     */
    public final TranslateLanguage language;

    public SpeechStartCallback(SpeechActivity activity, int kind, TranslateLanguage language) {
        super(1);
        this.activity = activity;
        this.kind = kind;
        this.language = language;
    }

    @Override
    public Object invoke(Object chunks) {
        ArrayList queue = (ArrayList) chunks;
        // stopListening while the text was being cut ends the session: nothing is spoken.
        if (!activity.isListening) {
            return Unit.INSTANCE;
        }
        // A null or empty result leaves nothing to say, so the session is ended instead of staying
        // in listening mode with no playback.
        if (queue == null || queue.isEmpty()) {
            activity.stopListening();
            return Unit.INSTANCE;
        }
        // Queue and index are set before speaking, so when chunk 0 finishes, position 0 is found
        // and playback moves on; three chunks play as 0, 1, 2.
        activity.pendingQueue = queue;
        activity.queuePosition = 0;
        // The cast assumes every chunk is a String.
        activity.speakText(language.getTranslateCode(), (String) queue.get(0));
        return Unit.INSTANCE;
    }
}
