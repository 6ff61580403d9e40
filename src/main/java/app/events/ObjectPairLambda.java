package app.events;

public final class ObjectPairLambda extends gc.i_2 implements fc.p_2 {
    public static final ObjectPairLambda INSTANCE;

    public ObjectPairLambda(int n) {
        super(n);
    }

    static {
        INSTANCE = new ObjectPairLambda(2);
    }

    /**
     * Both arguments are unboxed as Numbers, so null or non-Number values throw. Otherwise returns
     * unit.
     */
    @Override
    public final Object e(final Object o, final Object o2) {
        ((Number)o).intValue();
        ((Number)o2).intValue();
        return wb.i_2.a;
    }
}
