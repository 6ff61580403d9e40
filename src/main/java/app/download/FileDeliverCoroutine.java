/*
 * Runs as a one-shot suspend block that hands a captured File to a one-argument callback and ends
 * with the unit value. create copies the callback and file reference into a new instance bound to
 * the given completion handle, and invoke runs that instance's invokeSuspend at once. No file I/O
 * happens here; only the reference is delivered.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback1;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

import java.io.File;

public final class FileDeliverCoroutine extends SuspendBlock implements Callback2 {
    public final Callback1 $callback;
    public final File $file;

    public FileDeliverCoroutine(Callback1 callback, File file, ResumeHandle completion) {
        super(2, completion);
        this.$callback = callback;
        this.$file = file;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new FileDeliverCoroutine(this.$callback, this.$file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileDeliverCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.$callback.invoke(this.$file);
        return UnitValue.INSTANCE;
    }
}
