/*
 * A continuation whose context is k_2.A and whose h() ignores the result passed to it.
 */
package app.coroutine;

import zb.j_2;
import zb.k_2;

public final class EmptyContinuation implements zb.e_2 {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final j_2 getContext() {
        return k_2.A;
    }

    @Override
    public final void h(Object obj) {
    }
}
