/*
 * Handles the two buttons of the delete-all dialog built by HistoryClickListener. Both modes first
 * dismiss the dialog, but only while the activity is neither finishing nor destroyed and the
 * dialog is still showing, and any exception from that is ignored. Mode 0 then launches
 * DeleteAllTask in the history view model's scope, shows the deleted-successfully toast and hides
 * the binding's icon. Other modes stop after the dismiss.
 */
package app.events;

import android.view.View;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

import app.checks.Intrinsics;
import app.download.VoiceUtils;
import app.history.DeleteAllTask;
import app.history.HistoryViewModel;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Delete-all dialog buttons: mode 0 deletes the whole history, other modes only close the dialog. */
public final class DeleteConfirmListener implements View.OnClickListener {

    public final int mode;
    public final HistoryActivity activity;
    public final AlertDialog alertDialog;

    public DeleteConfirmListener(HistoryActivity activity, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int flags = HistoryActivity.DEFAULT_FLAG;
                HistoryActivity activity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", activity);
                AlertDialog alertDialog = this.alertDialog;
                Intrinsics.checkNotNullParameter("$alertDialog", alertDialog);

                try {
                    // Dismissing against a finishing or destroyed activity is skipped, and the try
                    // block swallows errors, so a failed dismiss never blocks the delete that
                    // follows.
                    if (!activity.isFinishing() && !activity.isDestroyed() && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception ignored) {
                }

                HistoryViewModel viewModel = (HistoryViewModel) activity.viewModelLazy.getValue();
                // launch returns without waiting, so the toast and the icon hiding below run
                // before DeleteAllTask has finished. The task runs in viewModelScope and is
                // cancelled if that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAllTask(viewModel, null));

                int resultResId = R.string.deleted_successfully;
                String resultText = activity.getString(resultResId);
                Intrinsics.checkNotNullExpressionValue("getString(...)", resultText);
                VoiceUtils.showToast(activity, resultText);

                // The icon is hidden right away, not when the task completes.
                activity.getBinding().icon.setVisibility(View.GONE);
                return;
            }
            default: {
                int flags = HistoryActivity.DEFAULT_FLAG;
                HistoryActivity activity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", activity);
                AlertDialog alertDialog = this.alertDialog;
                Intrinsics.checkNotNullParameter("$alertDialog", alertDialog);

                try {
                    if (!activity.isFinishing() && !activity.isDestroyed() && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
