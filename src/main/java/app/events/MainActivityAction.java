/*
 * A Kotlin one-argument callback for MainActivity whose behavior depends on switchingField. Values
 * 0 and 1 take a StringBuilder of text: 0 always speaks it. 1 treats a trimmed value of "null" as
 * a failure, closing any progress dialog and showing try_again, and speaks anything else. Any
 * other value takes a File and calls onActionDone when it is non-null, or shows a "failed" toast.
 */
package app.events;

import android.app.Activity;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import java.io.File;

import app.dialog.ProgressDialogHelper;
import app.download.VoiceUtils;

import v5.t4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MainActivityAction extends Lambda implements Function1 {
    public final int switchingField;
    public final MainActivity this$0;

    public MainActivityAction(final MainActivity this$0, final int switchingField) {
        super(1);
        this.switchingField = switchingField;
        this.this$0 = this$0;
    }

    /**
     * From the generic invoke, switchingField 0 and 1 land here, so the default branch below
     * serves 1.
     */
    public final void invoke(final StringBuilder sb) {
        switch (switchingField) {
            case 0: {
                String s = sb.toString();
                // Empty text gets speakText's text-not-found message.
                if (s.length() == 0) {
                    this$0.speakText(s);
                } else {
                    this$0.speakText(sb.toString());
                }
                break;
            }
            default: {
                String s = sb.toString();
                // a response reading "null" means the request failed
                if (t4_2.b(StringsKt.trim(s).toString(), "null")) {
                    // progressDialog may be null, so it is checked before dismissing; the retry
                    // toast shows either way.
                    ProgressDialogHelper progressDialog = this$0.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismissDialog();
                    }
                    Activity activity = this$0.getActivity();
                    String string = this$0.getString(R.string.try_again);
                    VoiceUtils.showToast(activity, string);
                } else {
                    this$0.speakText(sb.toString());
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast by switchingField: a non-StringBuilder for 0 or 1, or a non-File
        // otherwise, throws ClassCastException. The result is always Unit.
        Unit unit = Unit.INSTANCE;
        switch (switchingField) {
            case 0:
                this.invoke((StringBuilder) o);
                return unit;
            case 1:
                this.invoke((StringBuilder) o);
                return unit;
            default: {
                File file = (File) o;
                if (file != null) {
                    this$0.onActionDone();
                } else {
                    VoiceUtils.showToast(this$0.getContext(), "failed");
                }
                return unit;
            }
        }
    }
}
