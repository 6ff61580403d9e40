/*
 * A Runnable for MainActivity, split by switchingField. 0 records isShowNativeOnMainScreen as true
 * and then finishes the task's activities through finishAffinity. Any other value refreshes the
 * language display and then closes the progress dialog if one exists.
 */
package app.events;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import app.dialog.ProgressDialogHelper;

public final class MainActivityTask implements Runnable {
    public final int switchingField;
    public final MainActivity this$0;

    public MainActivityTask(final MainActivity this$0, final int switchingField) {
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        switch (switchingField) {
            case 0:
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is already set when finishAffinity runs.
                this$0.getMyPref().prefs.edit().putBoolean("isShowNativeOnMainScreen", true).apply();
                this$0.finishAffinity();
                break;
            default:
                this$0.updateLanguageDisplay();
                ProgressDialogHelper progressDialog = this$0.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismissDialog();
                }
                break;
        }
    }
}
