/*
 * Two shared one-argument callbacks that ignore their input and return Unit; only kind matters.
 * kind 0 accepts anything, including null. Any other kind unboxes the argument as a long, so a
 * non-Number throws ClassCastException and null throws NullPointerException.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SinkLambda extends Lambda implements Function1 {
    public static final SinkLambda STRING_INSTANCE;
    public static final SinkLambda NUMBER_INSTANCE;
    public final int kind;

    public SinkLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    static {
        STRING_INSTANCE = new SinkLambda(0);
        NUMBER_INSTANCE = new SinkLambda(1);
    }

    @Override
    public final Object invoke(Object p0) {
        if (kind == 0) {
            return Unit.INSTANCE;
        }
        ((Number)p0).longValue();
        return Unit.INSTANCE;
    }
}
