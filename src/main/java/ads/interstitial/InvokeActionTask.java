/*
 * Adapts a Kotlin Function0 to Runnable so it can be posted to a Handler; loadAndShow posts one
 * with kind 0 around ShowAdAction as its 5000 ms timeout.
 */
package ads.interstitial;

import v5.t4_2;
import kotlin.jvm.functions.Function0;

/**
 * Calls action.invoke() on the posting thread. Both kinds behave the same.
 */
public final class InvokeActionTask implements Runnable {
    public final int kind;
    /**
     * The value returned by invoke is discarded.
     */
    public final Function0 action;

    public InvokeActionTask(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                t4_2.f("$tmp0", action);
                action.invoke();
                break;
            default:
                t4_2.f("$tmp0", action);
                action.invoke();
                break;
        }
    }
}
