/*
 * Both fields must be set before build(); each call to build() creates a new BindingScope.
 */
package app.viewmodel;

import app.binding2.AppComponent;
import app.binding2.BindingScope;
import app.binding2.ServiceModule;

/** Builds the view-model component (BindingScope) on an activity's app and retained components. */
public final class ComponentDeps {
    public AppComponent appComponent;
    public ServiceModule serviceModule;

    public final BindingScope build() {
        return new BindingScope(appComponent, serviceModule);
    }
}
