/*
 * Meant to be posted to a handler; running it dismisses the stored dialog.
 */
package app.fab;

import android.app.Dialog;

/** Closes a dialog later (the settings' rate dialog after its thanks, kind 20). */
public final class DismissDialogRunnable implements Runnable {
    /**
     * Stored but never read; run dismisses the dialog whatever the kind.
     */
    public final int kind;
    public final Dialog dialog;

    public DismissDialogRunnable(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
