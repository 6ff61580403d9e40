/*
 * Base for injected activities. It exposes small wrappers around AppCompatActivity methods, so
 * component code can register context listeners and read the creation extras; subclasses provide
 * generatedComponent.
 */
package app.compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.activity.HostActivity;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * AppCompatActivity as the injected activities use it: it supplies its activity component
 * (generatedComponent(), also as get()) and registers the listeners that inject it once a context
 * is available.
 */
public abstract class CompatActivity extends AppCompatActivity implements GeneratedComponentManager<Object>, HostActivity {

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * Returns the extras the default view-model factory would use, for code outside the activity.
     */
    public final CreationExtras getCreationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** The activity component, as generatedComponent(). */
    public final Object get() {
        return generatedComponent();
    }
}
