/*
 * Creates one ActivityComponent per activity on first use, with double-checked locking, on top of
 * the retained component that its RetainedComponentManager returns.
 */
package app.component;

import android.app.Activity;

import app.activity.HostActivity;
import app.binding2.ActivityComponent;
import app.binding2.ServiceModule;
import app.provider.ObjectProvider;

/**
 * Builds and keeps the activity component of one activity, on top of the activity's retained
 * component (which itself sits on the application's component).
 */
public final class ComponentManager {
    public final Activity activity;
    public final RetainedComponentManager retainedComponentManager;
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that skips the lock still sees a fully built component.
     */
    public volatile Object component;

    public ComponentManager(Activity activity) {
        this.activity = activity;
        this.retainedComponentManager = new RetainedComponentManager((HostActivity) activity, activity);
    }

    public final Object generatedComponent() {
        // The outer check avoids locking once the component exists; the inner check, under the
        // lock, stops two threads from both creating one.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final Object createComponent() {
        // The application must implement ObjectProvider; otherwise creation fails with a message
        // naming the activity's class.
        if (!(activity.getApplication() instanceof ObjectProvider)) {
            throw new IllegalStateException("The application of " + activity.getClass() + " supplies no component");
        }
        // The retained component comes from a view model, so a recreated activity gets a new
        // activity component over the same retained one.
        ServiceModule serviceModule = (ServiceModule) retainedComponentManager.generatedComponent();
        return new ActivityComponent(serviceModule.appComponent, serviceModule, activity);
    }
}
