/*
 * A shared two-argument Kotlin callback, INSTANCE, that unboxes both arguments as ints, discards
 * them and returns Unit. A non-Number argument throws ClassCastException, and a null one throws
 * NullPointerException.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ObjectPairLambda extends Lambda implements Function2 {
    public static final ObjectPairLambda INSTANCE;

    public ObjectPairLambda(int n) {
        super(n);
    }

    static {
        INSTANCE = new ObjectPairLambda(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o).intValue();
        ((Number)o2).intValue();
        return Unit.INSTANCE;
    }
}
