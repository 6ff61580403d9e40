/*
 * Runs as a one-shot suspend block that passes a StringBuilder to a one-argument callback and ends
 * with the unit value. invoke builds a fresh copy through create, bound to the new completion
 * handle, and runs its invokeSuspend at once. The copy shares the same builder object, not a copy
 * of its contents.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

public final class AppendTextCoroutine extends SuspendBlock implements Callback2 {
    public final StringBuilder $builder;
    public final Callback1 $callback;

    public AppendTextCoroutine(Callback1 callback, StringBuilder sb, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
        this.$builder = sb;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new AppendTextCoroutine(this.$callback, this.$builder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppendTextCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke(this.$builder);
        return UnitValue.INSTANCE;
    }
}
