/*
 * Exposes EMIT, the shared EmitReference instance, typed as q_2.
 */
package app.coroutine;

import b6.b_2;

import fc.q_2;

public abstract class EmitFunctions {

    public static final q_2 EMIT;

    static {
        EmitReference reference = EmitReference.INSTANCE;
        b_2.d(3, reference);
        EMIT = reference;
    }
}
