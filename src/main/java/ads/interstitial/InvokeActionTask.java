package ads.interstitial;

import v5.t4_2;

/**
 * Calls action.b() on the posting thread. Both kinds behave the same.
 */
public final class InvokeActionTask implements Runnable {
    public final int kind;
    public final fc.a_2 action;

    public InvokeActionTask(fc.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        fc.a_2 action = this.action;
        switch (kind) {
            case 0:
                t4_2.f("$tmp0", action);
                action.b();
                break;
            default:
                t4_2.f("$tmp0", action);
                action.b();
                break;
        }
    }
}
