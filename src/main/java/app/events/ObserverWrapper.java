package app.events;

import androidx.lifecycle.Observer;

import app.callbacks.ActivityResultHandler;

import v5.t4_2;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a function as a LiveData observer
 */
public final class ObserverWrapper implements Observer {
    /**
     * The constructor takes an ActivityResultHandler and stores it as a Function1, so that handler type
     * must be a Function1.
     */
    public final Function1 function;

    /**
     * @param local the function called with each new value
     */
    public ObserverWrapper(ActivityResultHandler local) {
        this.function = local;
    }

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    /**
     *
     * @param other the reference object with which to compare.
     * @return `true` if this object is the same as the obj argument; `false` otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        boolean sameType = false;
        boolean sameFunction;
        // Equal only to another ObserverWrapper whose function t4_2.b reports equal. hashCode uses
        // the same function, so equal wrappers hash alike.
        if (other instanceof Observer) {
            if (other instanceof ObserverWrapper) {
                Observer observer = (Observer) other;
                sameType = true;
                sameFunction = t4_2.b(
                        this.function,
                        ((ObserverWrapper) observer).function
                );
            } else {
                sameType = false;
                sameFunction = false;
            }
        } else {
            sameFunction = false;
        }
        return sameType & sameFunction;
    }

    /**
     *
     * @return a hash code value for this object.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
