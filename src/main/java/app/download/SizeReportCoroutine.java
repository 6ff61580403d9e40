/*
 * Runs as a one-shot suspend block that reports two sizes to a two-argument callback: the number
 * of list items and the length of a string. invoke builds a fresh instance through create and runs
 * it at once.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

import java.util.ArrayList;

public final class SizeReportCoroutine extends SuspendBlock implements Callback2 {
    public final Callback2 $callback;
    public final ArrayList $items;
    public final String $text;

    public SizeReportCoroutine(Callback2 callback, ArrayList items, String text, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
        this.$items = items;
        this.$text = text;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new SizeReportCoroutine(this.$callback, this.$items, this.$text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SizeReportCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Example: three items and the text "hello" call the callback with (3, 5). The length
        // counts UTF-16 chars.
        this.$callback.invoke(new Integer(this.$items.size()), new Integer(this.$text.length()));
        return UnitValue.INSTANCE;
    }
}
