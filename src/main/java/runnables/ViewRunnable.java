/*
 * Adds no behaviour: the constructor passes its three objects and kind to the parent unchanged.
 */
package runnables;

/** app.runners.ViewRunnable under the name MainActivity imports. */
public class ViewRunnable extends app.runners.ViewRunnable {
    public ViewRunnable(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
