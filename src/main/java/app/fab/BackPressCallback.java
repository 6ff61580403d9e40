/*
 * A thin adapter: every back event the dispatcher delivers becomes one call to the stored
 * activity's handleBack().
 */
package app.fab;

import androidx.activity.OnBackPressedCallback;

import app.binding2.BaseActivity;

/** Hands the back gesture or button of a screen to its handleBack(). */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity activity) {
        // Passing true enables the callback from the start, so it takes back events until it is
        // disabled.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.handleBack();
    }
}
