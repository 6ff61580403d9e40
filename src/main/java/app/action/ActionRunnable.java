/*
 * Wraps a call of a() on a c_2 receiver with a d_2 value, so the call can be handed off and run
 * later as a Runnable.
 */
package app.action;

import b8.c_2;

import rollout.d_2;

public final class ActionRunnable implements Runnable {
    public final c_2 target;
    public final d_2 value;
    public final int kind;

    public ActionRunnable(c_2 target, d_2 value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        c_2 receiver = this.target;
        d_2 item = this.value;
        // Both branches make the same call, so run() does the same thing for every kind.
        switch (this.kind) {
            case 0:
                receiver.a(item);
                return;
            default:
                receiver.a(item);
                return;
        }
    }
}
