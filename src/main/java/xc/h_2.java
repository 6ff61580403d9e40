/*
 * A single abstract, no-argument b() with no result; each subclass supplies what runs.
 */
package xc;

/**
 * What ActivityResultHandler kind 12 hands an error to (a library callback merged into that class;
 * nothing in the app creates the kind): b() is run.
 */
public abstract class h_2 {
    public abstract void b();
}
