package com.google.android.gms.internal.measurement;

import android.app.Activity;

import app.dialog.ProgressDialogHelper;

/** The app's progress dialog under the short member names its caller uses. */
public class I1_2 extends ProgressDialogHelper {
    public I1_2(Activity activity) {
        super(activity);
    }

    /** Sets the message. */
    public final void F(CharSequence message) {
        setMessage(message);
    }

    /** Shows the dialog. */
    public final void G() {
        show();
    }

    /** Hides the dialog. */
    public final void B() {
        hide();
    }
}
