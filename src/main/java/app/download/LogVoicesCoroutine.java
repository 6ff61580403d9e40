/*
 * Runs as a one-shot suspend block that hands a list of AudioFile entries to a one-argument
 * callback and then writes each entry to the debug log. invoke builds a fresh instance through
 * create and runs it at once.
 */
package app.download;

import android.util.Log;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;
import app.voices.AudioFile;

import java.util.ArrayList;

public final class LogVoicesCoroutine extends SuspendBlock implements Callback2 {
    public final Callback1 $callback;
    public final ArrayList<AudioFile> $voices;

    public LogVoicesCoroutine(Callback1 callback, ArrayList<AudioFile> voices, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
        this.$voices = voices;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new LogVoicesCoroutine(this.$callback, this.$voices, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LogVoicesCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke(this.$voices);
        // Logging runs after the callback, so any change the callback makes to the list shows in
        // the log, and an empty list logs nothing.
        for (AudioFile voice : this.$voices) {
            Log.d("cvv", "getSavedVoices: " + ((Object) voice));
        }
        return UnitValue.INSTANCE;
    }
}
