package g;

import app.binding2.InjectedActivity;

/** app.compat.ContextListener under the name its registering class uses. */
public final class n_2 extends app.compat.ContextListener {
    public n_2(InjectedActivity activity, int kind) {
        super(activity, kind);
    }
}
