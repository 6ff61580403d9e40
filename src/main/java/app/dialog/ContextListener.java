/*
 * Adds no behavior: the constructor hands activity and kind straight to
 * app.compat.ContextListener.
 */
package app.dialog;

import app.binding2.InjectedActivity;

/** app.compat.ContextListener under the name its registering class uses. */
public final class ContextListener extends app.compat.ContextListener {
    public ContextListener(InjectedActivity activity, int kind) {
        super(activity, kind);
    }
}
