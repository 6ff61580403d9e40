/*
 * Wraps another j_2 and keeps a Throwable beside it. All four interface methods pass their
 * arguments on to delegate unchanged, so error has no effect on lookups and is only stored for
 * code that reads the field.
 */
package app.coroutine;

import fc.p_2;

import zb.h_2;
import zb.i_2;
import zb.j_2;

public final class ContextWithFailure implements j_2 {
    public final Throwable error;

    public final j_2 delegate;

    @Override
    public final j_2 e(j_2 context) {
        return this.delegate.e(context);
    }

    @Override
    public final j_2 j(i_2 key) {
        return this.delegate.j(key);
    }

    @Override
    public final Object k(Object initial, p_2 operation) {
        return this.delegate.k(initial, operation);
    }

    @Override
    public final h_2 n(i_2 key) {
        return this.delegate.n(key);
    }

    public ContextWithFailure(j_2 delegate, Throwable error) {
        this.error = error;
        this.delegate = delegate;
    }
}
