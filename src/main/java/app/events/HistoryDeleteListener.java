/*
 * Confirms deletion of one history entry, identified by historyId. On click it dismisses the
 * dialog if it is still showing and sets the activity's isLoading flag. It then launches
 * DeleteOneTask with that id in the history view model's scope and shows the deleted-successfully
 * toast through the activity's context.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

import app.checks.Intrinsics;
import app.download.VoiceUtils;
import app.history.DeleteOneTask;
import app.history.HistoryViewModel;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Deletes one history entry after the dialog is confirmed. */
public final class HistoryDeleteListener implements View.OnClickListener {

    public final AlertDialog alertDialog;
    public final HistoryActivity activity;
    public final long historyId;

    public HistoryDeleteListener(AlertDialog alertDialog, HistoryActivity activity, long historyId) {
        this.alertDialog = alertDialog;
        this.activity = activity;
        this.historyId = historyId;
    }


    @Override
    public final void onClick(View view) {
        int flags = HistoryActivity.DEFAULT_FLAG;
        AlertDialog alertDialog = this.alertDialog;
        Intrinsics.checkNotNullParameter("$alertDialog", alertDialog);
        HistoryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", activity);
        try {
            // No check on the activity's finishing or destroyed state comes before this dismiss.
            // Any exception is swallowed and the delete still goes ahead.
            if (alertDialog.isShowing()) alertDialog.dismiss();
        } catch (Exception ignored) {
        }

        // isLoading is set before the launch, so it is already true when DeleteOneTask starts.
        activity.isLoading = true;

        HistoryViewModel viewModel = (HistoryViewModel) activity.viewModelLazy.getValue();
        // The toast below follows launch at once, without waiting for the task.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteOneTask(viewModel, historyId, null));

        Activity ctx = activity.getActivityContext();
        String msg = activity.getString(R.string.deleted_successfully);
        Intrinsics.checkNotNullExpressionValue("getString(...)", msg);
        VoiceUtils.showToast(ctx, msg);
    }
}
