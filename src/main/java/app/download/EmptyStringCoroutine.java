/*
 * Runs as a one-shot suspend block that calls a one-argument callback with the empty string and
 * ends with the unit value. invoke builds a fresh instance via create, keeping the callback and
 * taking the new completion handle, and runs invokeSuspend on it straight away. The block has no
 * suspension point.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

public final class EmptyStringCoroutine extends SuspendBlock implements Callback2 {
    public final Callback1 $callback;

    public EmptyStringCoroutine(Callback1 callback, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new EmptyStringCoroutine(this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmptyStringCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke("");
        return UnitValue.INSTANCE;
    }
}
