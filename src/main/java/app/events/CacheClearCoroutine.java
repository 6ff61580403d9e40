package app.events;

public final class CacheClearCoroutine extends bc.g_2 implements fc.p_2 {
    public final d6.d_2 $cache;

    public CacheClearCoroutine(final d6.d_2 $cache, final zb.e_2 continuation) {
        super(2, continuation);
        this.$cache = $cache;
    }

    @Override
    public final zb.e_2 a(final Object o, final zb.e_2 continuation) {
        return new CacheClearCoroutine(this.$cache, continuation);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body directly.
     */
    @Override
    public final Object e(final Object o, final Object o1) {
        CacheClearCoroutine coroutine = (CacheClearCoroutine) this.a((pc.y_2) o, (zb.e_2) o1);
        wb.i_2 unit = wb.i_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(final Object o) {
        b6.b_2.L(o);
        // Any exception from c() is swallowed, so the body always returns unit.
        try {
            this.$cache.c();
        }
        catch (final Exception ex) {}
        return wb.i_2.a;
    }
}
