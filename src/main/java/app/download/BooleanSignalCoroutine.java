/*
 * Runs as a one-shot suspend block that calls a one-argument callback with Boolean.TRUE and ends
 * with the unit value. invoke creates a fresh instance through create, carrying the same callback
 * and the new completion handle, then runs invokeSuspend on it at once, so each launch uses its
 * own block object.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

public final class BooleanSignalCoroutine extends SuspendBlock implements Callback2 {
    public final Callback1 $callback;

    public BooleanSignalCoroutine(Callback1 callback, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new BooleanSignalCoroutine(this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BooleanSignalCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
