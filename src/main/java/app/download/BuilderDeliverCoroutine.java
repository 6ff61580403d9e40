/*
 * Runs as a one-shot suspend block that hands a captured StringBuilder to a one-argument callback,
 * then ends with the unit value. create rebinds the same callback and builder to a new completion
 * handle, and invoke runs that instance at once. The builder is passed by reference, so the
 * callback sees whatever text other code has appended.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

public final class BuilderDeliverCoroutine extends SuspendBlock implements Callback2 {
    public final StringBuilder $builder;
    public final Callback1 $callback;

    public BuilderDeliverCoroutine(Callback1 callback, StringBuilder sb, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
        this.$builder = sb;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new BuilderDeliverCoroutine(this.$callback, this.$builder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BuilderDeliverCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke(this.$builder);
        return UnitValue.INSTANCE;
    }
}
