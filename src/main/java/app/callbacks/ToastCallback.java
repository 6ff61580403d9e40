/*
 * Registered as an attach listener on a toast's view, it checks the owning activity at the moment
 * of attachment and cancels the toast if the activity is closing or gone. Detachment is ignored.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

/**
 * Watches a toast's view: when the view gets attached while its activity is already finishing, the
 * toast is cancelled instead of being left on a window that is going away.
 */
public final class ToastCallback implements View.OnAttachStateChangeListener {
    public final Activity activity;
    public final Toast toast;

    public ToastCallback(Activity activity, Toast toast) {
        this.activity = activity;
        this.toast = toast;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Both checks are needed: isFinishing covers an activity still tearing down, and
        // isDestroyed covers one already past onDestroy.
        if (activity.isFinishing() || activity.isDestroyed()) {
            toast.cancel();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
