/*
 * Adds nothing: the constructor passes the activity to app.dialog.ProgressDialogHelper, which
 * builds the dialog.
 */
package app.fab;

import android.app.Activity;

/** The progress dialog of app.dialog under the name this package's callers use. */
public class ProgressDialogHelper extends app.dialog.ProgressDialogHelper {
    public ProgressDialogHelper(Activity activity) {
        super(activity);
    }
}
