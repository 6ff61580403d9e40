/*
 * Handles a message left pending when a DataStore scope ends. For an UpdateMessage, the cause is
 * wrapped in a pc.q_2 and offered to the completion through S until the loop's pc.z_2 checks end
 * it. Any other message is skipped, and Unit is returned either way.
 */
package app.callbacks;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import v5.t4_2;

public final class ScopeCancelHandler extends Lambda implements Function2 {
    /**
     * One shared instance with an arity of two: the message and the cause.
     */
    public static final ScopeCancelHandler INSTANCE = new ScopeCancelHandler(2);

    @Override
    public final Object invoke(Object msg, Object cause) {
        ScopeMessage message = (ScopeMessage) msg;
        Throwable e = (Throwable) cause;
        t4_2.f("msg", message);
        if (message instanceof UpdateMessage) {
            UpdateMessage update = (UpdateMessage) message;
            // A null cause becomes a new CancellationException, so the pc.q_2 below is always
            // built with a non-null throwable.
            Throwable cancelled = e == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : e;
            pc.e1_2 job = (pc.o_2) update.completion;
            job.getClass();
            pc.q_2 failure = new pc.q_2(cancelled, false);
            Object state;
            // Repeat while the completion attempt asks for a retry
            do {
                state = job.S(job.D(), failure);
            } while (state != pc.z_2.d && state != pc.z_2.e && state == pc.z_2.f);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ScopeCancelHandler(int arity) {
        super(arity);
    }
}
