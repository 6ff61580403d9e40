/*
 * A Function0 that, depending on kind, either returns a newly inflated ActivityBindings or
 * finishes the activity, on each invoke.
 */
package y5;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.FileToSpeechActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import v5.ActivityBindings;

/**
 * FileToSpeechActivity's two lambdas: kind 0 inflates its view binding, kind 1 closes the screen
 * (the step after the back interstitial).
 */
public final class ActivityCallback implements Function0<Object> {
    public final FileToSpeechActivity activity;
    public final int kind;

    public ActivityCallback(FileToSpeechActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 0 inflates. Every other kind finishes, so an unexpected kind closes the screen
        // rather than failing.
        if (kind == 0) {
            return ActivityBindings.inflate(activity.getLayoutInflater());
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
