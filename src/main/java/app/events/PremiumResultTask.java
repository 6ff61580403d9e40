/*
 * Runs premium-screen work picked by mode. Mode 0 sends the purchase result back to the caller and
 * closes the screen. Any other mode only checks that the activity's binding is set, and throws an
 * uninitialized-property exception when it is null.
 */
package app.events;

import android.content.Intent;

import app.checks.Intrinsics;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.PremiumActivity;

/** Premium screen tasks: mode 0 returns the purchase result and closes the screen. */
public final class PremiumResultTask implements Runnable {

    public final int mode;
    public final PremiumActivity activity;

    public PremiumResultTask(PremiumActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter("this$0", activity);
                try {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("isPurchased", true);
                    // -1 is Activity.RESULT_OK, so the caller receives success together with
                    // isPurchased set to true. Any exception from setResult or finish is
                    // swallowed.
                    activity.setResult(-1, resultIntent);
                    activity.finish();
                } catch (Exception ignored) {
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter("this$0", activity);
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
