/*
 * A two-argument function that ignores its second argument and returns the first argument plus
 * one.
 */
package app.coroutine;

import fc.p_2;

import app.collect.i_2;

import zb.h_2;

public final class IntAddFunction extends i_2 implements p_2 {

    public static final IntAddFunction INSTANCE = new IntAddFunction(2);

    // Counts one more element.
    @Override // fc.p_2
    public final Object e(Object obj, Object obj2) {
        // The first argument must be a Number; for example, 4 gives Integer 5.
        int intValue = ((Number) obj).intValue();
        h_2 element = (h_2) obj2;
        return Integer.valueOf(intValue + 1);
    }

    public IntAddFunction(int arity) {
        super(arity);
    }
}
