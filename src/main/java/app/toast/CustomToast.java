/*
 * Wraps a Toast with the activity it belongs to so show() can check the activity first; attachView
 * registers a ToastCallback for the toast view's attach and detach events.
 */
package app.toast;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.callbacks.ToastCallback;

/**
 * Shows a toast without letting a stale window token crash the app: nothing is shown for a
 * finishing activity, and a BadTokenException from the window manager is dropped.
 */
public final class CustomToast {
    /** Toast.LENGTH_SHORT. */
    public static int duration = Toast.LENGTH_SHORT;

    public final Activity activity;
    public final Toast toast;

    public CustomToast(Activity activity, Toast toast) {
        this.activity = activity;
        this.toast = toast;
    }

    /**
     * A toast built from text has no view of its own from API 30 on; then there is nothing to
     * watch.
     */
    public static void attachView(ToastCallback callback, View view) {
        if (view != null) {
            view.addOnAttachStateChangeListener(callback);
        }
    }

    public void show() {
        // isDestroyed is checked too, since a destroyed activity need not be finishing, for
        // example after a configuration change.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            // Only BadTokenException is dropped; any other exception still propagates.
            toast.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
