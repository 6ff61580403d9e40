/*
 * Creates the view model that keeps an activity-retained component alive across configuration
 * changes. create() reaches the application's component through the application context, wraps it
 * in a fresh ServiceModule and pairs that with a SavedStateHolder over the extras the
 * ViewModelProvider passes in.
 */
package app.inject;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding2.AppComponent;
import app.binding2.ServiceModule;
import app.component.RetainedComponentManager;
import app.component.RetainedComponentViewModel;
import app.component.SavedStateHolder;
import app.provider.ObjectProvider;

/**
 * Builds the retained view model of an activity: a new activity-retained component (ServiceModule)
 * on the application's component, and a saved-state holder with the activity's creation extras.
 * kind 1 is the only kind.
 */
public final class RetainedViewModelFactory implements ViewModelProvider.Factory {
    public final RetainedComponentManager manager;
    public final int kind;
    public final Context context;

    public RetainedViewModelFactory(RetainedComponentManager manager, int kind, Context context) {
        this.manager = manager;
        this.kind = kind;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The application must implement ObjectProvider and its get() must return an AppComponent,
        // or this line throws ClassCastException.
        AppComponent appComponent = (AppComponent) ((ObjectProvider) context.getApplicationContext()).get();
        // modelClass is not consulted, so the unchecked cast holds only when the provider asks for
        // RetainedComponentViewModel.
        return (T) new RetainedComponentViewModel(new ServiceModule(appComponent), new SavedStateHolder(extras));
    }
}
