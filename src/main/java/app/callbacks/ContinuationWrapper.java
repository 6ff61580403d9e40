/*
 * Resumes DataStoreImpl.doUpdate with this continuation after a suspension, keeping the resumed
 * value in result.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int flags;
    public final DataStoreImpl owner;

    public ContinuationWrapper(DataStoreImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit of flags is set, and result stored, before doUpdate is re-entered, so that
        // call finds both on this continuation.
        flags |= 0x80000000;
        return owner.doUpdate(null, this);
    }
}
