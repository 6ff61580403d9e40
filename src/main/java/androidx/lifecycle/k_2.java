/*
 * Its one field, m, starts null and is set and cleared elsewhere.
 */
package androidx.lifecycle;

/**
 * The holder ComponentFactory kind 1 clears (a library callback merged into that class; nothing in
 * the app creates the kind or a holder).
 */
public final class k_2 {
    public Object m;
}
