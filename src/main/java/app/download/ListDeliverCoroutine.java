/*
 * Runs as a one-shot suspend block that passes a captured ArrayList to a one-argument callback and
 * ends with the unit value. create carries the callback and the same list reference into a new
 * instance with the given completion handle, and invoke runs it at once. The list is not copied,
 * so later changes to it reach the callback's receiver.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

import java.util.ArrayList;

public final class ListDeliverCoroutine extends SuspendBlock implements Callback2 {
    public final Callback1 $callback;
    public final ArrayList $items;

    public ListDeliverCoroutine(Callback1 callback, ArrayList items, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
        this.$items = items;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new ListDeliverCoroutine(this.$callback, this.$items, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ListDeliverCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke(this.$items);
        return UnitValue.INSTANCE;
    }
}
