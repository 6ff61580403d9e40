/*
 * Builds the whole dialog once in the constructor: a row holding a spinner and a message, inside
 * an AlertDialog. After that, only the message text changes and the dialog is shown or hidden.
 * Every show and dismiss path ends in the two methods that take an Activity. Those methods check
 * the activity's state and the dialog's isShowing first, so repeated calls do nothing. The
 * no-argument show, dismiss, hide and dismissDialog all use the activity given at construction.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A non-cancelable dialog with a spinning progress bar and a message. It is shown only while its
 * activity is alive.
 */
public class ProgressDialogHelper {
    private final Activity activity;
    private final TextView messageView;
    public final AlertDialog dialog;

    public ProgressDialogHelper(Activity activity) {
        this.activity = activity;
        // Converts 24 dp to pixels. At density 2.75 this is 66, and the int cast truncates, so
        // density 1.33 gives 31.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        messageView.setPadding(padding, 0, 0, 0);
        content.addView(messageView);
        dialog = new AlertDialog.Builder(activity).setView(content).setCancelable(false).create();
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /** A destroyed activity has already lost the dialog's window, so nothing is left to dismiss. */
    public void dismiss(Activity activity) {
        if (!activity.isDestroyed() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismiss() {
        dismiss(activity);
    }

    public void hide() {
        dismiss(activity);
    }

    public void dismissDialog() {
        dismiss(activity);
    }
}
