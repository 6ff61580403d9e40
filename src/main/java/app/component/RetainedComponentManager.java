/*
 * Looks up the retained view model through a ViewModelProvider bound to the activity. The factory
 * runs only when the store has no model yet, so later calls return the same component.
 */
package app.component;

import android.content.Context;

import app.activity.HostActivity;
import app.compat.ViewModelLookup;
import app.inject.RetainedViewModelFactory;

/**
 * Hands out the activity-retained component (ServiceModule) of one activity; it lives in the
 * activity's RetainedComponentViewModel, so it survives configuration changes.
 */
public final class RetainedComponentManager {
    public final HostActivity activity;
    public final Context context;

    public RetainedComponentManager(HostActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final Object generatedComponent() {
        // A new provider and factory are made on every call, but the store keeps a single
        // RetainedComponentViewModel, so the component stays the same.
        return ((RetainedComponentViewModel) new ViewModelLookup(activity, new RetainedViewModelFactory(this, 1, context))
                .get(RetainedComponentViewModel.class)).component;
    }
}
