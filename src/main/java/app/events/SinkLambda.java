package app.events;

/**
 * kind 0 ignores its argument. kind 1 requires a non-null Number, otherwise the cast or unboxing
 * throws. Both return unit.
 */
public final class SinkLambda extends gc.i_2 implements fc.l_2 {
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
    public final Object g(Object p0) {
        if (kind == 0) {
            return wb.i_2.a;
        }
        ((Number)p0).longValue();
        return wb.i_2.a;
    }
}
