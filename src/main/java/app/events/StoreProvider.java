/*
 * Supplies a ComponentActivity's default ViewModel CreationExtras as a zero-argument Kotlin
 * function, with invoke() delegating to getExtras().
 */
package app.events;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity owner;

    public StoreProvider(ComponentActivity owner, int kind) {
        // Arity 0 matches invoke() taking no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both kinds return owner.getDefaultViewModelCreationExtras(), so kind has no effect.
     */
    public final CreationExtras getExtras() {
        if (this.kind != 0) {
            return this.owner.getDefaultViewModelCreationExtras();
        } else {
            return this.owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Each call reads the extras from the owner again; nothing is cached here.
        return getExtras();
    }
}
