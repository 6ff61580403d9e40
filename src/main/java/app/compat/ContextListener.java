/*
 * Links the activity's context-available callback to its injection, so injected fields are filled
 * before onCreate code uses them.
 */
package app.compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.binding2.InjectedActivity;

/**
 * Injects its activity once the activity has a context (during onCreate, before the activity's
 * own onCreate code runs). kind tells which base registered it; each calls injectComponent().
 */
public class ContextListener implements OnContextAvailableListener {
    public final InjectedActivity activity;
    public final int kind;

    public ContextListener(InjectedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is not used. Injection goes through the activity alone, and kind
        // does not change what happens.
        activity.injectComponent();
    }
}
