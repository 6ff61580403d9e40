/*
 * A three-argument function object that calls k on a c_2 collector with a value and a
 * continuation. INSTANCE is its single shared copy, built with the name and JVM signature of emit.
 */
package app.coroutine;

import fc.q_2;

import app.collect.h_2;

import sc.c_2;

import zb.e_2;

public final class EmitReference extends h_2 implements q_2 {

    public static final EmitReference INSTANCE = new EmitReference(3, c_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object j(c_2 collector, Object obj, Object obj2) {
        // The third argument must be an e_2 continuation or the cast fails.
        return collector.k(obj, (e_2) obj2);
    }

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
