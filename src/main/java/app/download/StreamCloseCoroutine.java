/*
 * Runs as a one-shot suspend block that closes a captured FileOutputStream and ends with the unit
 * value. invoke builds a fresh instance through create and runs it at once, so the close happens
 * on the thread that invoked the block.
 */
package app.download;

import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.functions.Callback2;
import app.results.ResultChecks;
import app.resume.ResumeHandle;
import app.tasks.SuspendBlock;

import java.io.FileOutputStream;

public final class StreamCloseCoroutine extends SuspendBlock implements Callback2 {
    public final FileOutputStream $stream;

    public StreamCloseCoroutine(FileOutputStream fileOutputStream, ResumeHandle completion) {
        super(2, completion);
        this.$stream = fileOutputStream;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new StreamCloseCoroutine(this.$stream, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StreamCloseCoroutine) create((TaskScope) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both a failed result and an IOException from close leave through the catch and are
        // rethrown unchanged, so the caller sees the original exception type.
        try {
            ResultChecks.throwOnFailure(result);
            this.$stream.close();
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
