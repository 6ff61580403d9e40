/*
 * Posted work that stops listening on a SpeechActivity; MediaErrorListener posts it with kind 2.
 */
package app.binding2;

import runtime.Intrinsics;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final SpeechActivity this$0;

    public UiRunnable(SpeechActivity speechActivity, int i) {
        this.kind = i;
        this.this$0 = speechActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SpeechActivity activity = this.this$0;
        // All kinds do the same thing, calling stopListening, so the kind value does not change
        // the outcome.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", activity);
                activity.stopListening();
                return;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", activity);
                activity.stopListening();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", activity);
                activity.stopListening();
                return;
        }
    }
}
