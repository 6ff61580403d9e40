package app.fab;

import java.util.ArrayList;
import java.util.Iterator;

import app.function.Thunk;

/** Class to manage pending callbacks to be added. */
public final class PendingCallbacks {
    /**
     * Guards both done and callbacks.
     */
    public final Object lock;
    /** Set once the pending callbacks have been run. */
    public boolean done;

    public final ArrayList callbacks;

    public PendingCallbacks(TaskExecutor executor, ViewModelFactory callback) {
        this.lock = new Object();
        this.callbacks = new ArrayList();
    }

    /** Runs all pending callbacks and clears them. */
    public final void  drainCallbacks() {
        // done is set before the callbacks run, and they run in insertion order while the lock is
        // held. If one throws, the list is not cleared and the rest stay queued.
        synchronized (lock) {
           done = true;
            Iterator callbacks = this.callbacks.iterator();
            Thunk action;
            while (callbacks.hasNext()){
                action = (Thunk) callbacks.next();
                action.invoke();
            }
            this.callbacks.clear();
        }
    }
}
