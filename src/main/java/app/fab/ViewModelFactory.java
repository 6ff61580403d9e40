/*
 * Lazily supplies one of the two things a view-model provider needs from a ComponentActivity,
 * chosen by kind each time invoke runs.
 */
package app.fab;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model lookups of a screen's view-model delegate (HistoryActivity's viewModelLazy):
 * kind 4 gives the screen's default view-model factory, 5 its view-model store.
 */
public final class ViewModelFactory extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity owner;
    public final int kind;

    public ViewModelFactory(ComponentActivity owner, int kind) {
        // Gives the lambda an arity of zero, matching Function0's no-argument invoke.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return owner.getDefaultViewModelProviderFactory();
        }
        // Any kind other than 4, not only 5, reaches this line and returns the store.
        return owner.getViewModelStore();
    }
}
