/*
 * Adds nothing; construction forwards the activity and kind to app.compat.ContextListener, which
 * does the work.
 */
package listeners;

import app.binding2.InjectedActivity;

/** app.compat.ContextListener under the name its registering class uses. */
public final class ContextReadyListener extends app.compat.ContextListener {
    public ContextReadyListener(InjectedActivity activity, int kind) {
        super(activity, kind);
    }
}
