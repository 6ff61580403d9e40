/*
 * Both create overloads apply the same rule. They ask keys whether modelClass is provided; if it
 * is, they build a fresh view-model component and take its pageBinding, and otherwise they forward
 * to delegate.
 */
package app.inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ArgsProvider;
import app.viewmodel.ComponentDeps;

/**
 * View-model factory of the injected activities: a view model whose class the view-model component
 * provides comes from a new view-model component (BindingScope, whose one binding is the history
 * view model); any other class goes to the activity's default factory.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    public final ArgsProvider keys;
    public final ViewModelProvider.Factory delegate;
    public final ComponentDeps componentDeps;

    public ComponentViewModelFactory(ArgsProvider keys, ViewModelProvider.Factory delegate, ComponentDeps componentDeps) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentDeps = componentDeps;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (keys.provides(modelClass)) {
            // A new component is built on every such call. cast throws ClassCastException if the
            // bound object is not a modelClass, and extras are not used on this path.
            return modelClass.cast(componentDeps.build().pageBinding.get());
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (keys.provides(modelClass)) {
            return modelClass.cast(componentDeps.build().pageBinding.get());
        }
        // Same decision as above, but the delegate receives no creation extras.
        return delegate.create(modelClass);
    }
}
