/*
 * Holds one retained lifecycle per instance, created with the object and shared by everyone
 * reading the field.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * The lifecycle of one activity-retained component (ServiceModule): it ends when the retained view
 * model is cleared, that is when the activity finishes for good.
 */
public final class Session {
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
}
