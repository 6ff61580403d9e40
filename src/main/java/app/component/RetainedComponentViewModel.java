/*
 * Ties the retained component's lifetime to the view model's store, so it is kept until the store
 * is cleared.
 */
package app.component;

import androidx.lifecycle.ViewModel;

import app.binding2.ServiceModule;
import app.inject.Session;

/**
 * Keeps the activity-retained component and the saved-state holder across configuration changes.
 */
public final class RetainedComponentViewModel extends ViewModel {
    public final ServiceModule component;
    public final SavedStateHolder stateHolder;

    public RetainedComponentViewModel(ServiceModule component, SavedStateHolder stateHolder) {
        this.component = component;
        this.stateHolder = stateHolder;
    }

    @Override
    protected void onCleared() {
        // When the store is cleared, the session's lifecycle dispatches its cleared event, so
        // retained-scope observers learn that the scope has ended.
        super.onCleared();
        ((Session) component.sessionProvider.get()).lifecycle.dispatchOnCleared();
    }
}
