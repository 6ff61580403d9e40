/*
 * Handles the two buttons of an exit bottom sheet on MainActivity, with kind choosing which one.
 * Both paths tear down ads before closing the sheet. The non-zero path also posts a
 * MainActivityTask of kind 0 to the activity's handler, to run 500 ms after the dismissal.
 */
package app.events;

import android.view.View;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.MainActivity;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import v5.Intrinsics;
import app.download.VoiceUtils;

/**
 * Kind 0 logs Exit_No and any other kind logs Exit_Yes. Both call destroyAds() and dismiss the
 * dialog.
 */
public final class ExitDialogClickListener implements View.OnClickListener {

    public final int  kind;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public ExitDialogClickListener(MainActivity activity, BottomSheetDialog dialog,int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
          int kind = this.kind;
          MainActivity activity = this.activity;

        AppCompatDialog dialog = this.dialog;
        switch(kind) {
            case 0:
                int i = MainActivity.DEFAULT_STATE;
                Intrinsics.f("this$0", activity);
                Intrinsics.f("$dialog", dialog);
                activity.destroyAds();
                dialog.dismiss();
                // In this branch the event is logged after the dismiss. The dismiss call is not
                // wrapped in a try block, unlike in the other branch.
                VoiceUtils.logEvent("Exit_No");
                return;

            default:
                int i2 = MainActivity.DEFAULT_STATE;
                Intrinsics.f("this$0", activity);
                Intrinsics.f("$dialog", dialog);
                VoiceUtils.logEvent("Exit_Yes");
                activity.destroyAds();
                // Any exception from dismiss is ignored, so the delayed task below is still
                // scheduled.
                try {
                    dialog.dismiss();
                } catch (Exception unused) {
                }
                // The task is posted with a delay rather than run inline. It therefore runs only
                // after this click handler has returned and the dismissal has been requested.
                activity.getAppHandler().postDelayed(new MainActivityTask(activity ,0), 500L);
                return;
        }

}


}
