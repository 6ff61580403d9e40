/*
 * Handles two clicks on the history screen, picked by mode. Mode 0 hands control to the activity's
 * handleBack. Any other mode logs an event and reads the history adapter's current list. When that
 * list has at least one entry, it inflates and shows the delete-all dialog, wiring its delete
 * button to DeleteConfirmListener mode 0 and its cancel button to mode 1.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ListAdapter;

import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

import app.checks.Intrinsics;
import app.download.VoiceUtils;

import java.util.Collection;
import java.util.List;

/** History screen clicks: mode 0 goes back, other modes ask to delete the whole history. */
public final class HistoryClickListener implements View.OnClickListener {

    public final int mode;
    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                int flags = HistoryActivity.DEFAULT_FLAG;
                HistoryActivity activity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", activity);
                activity.handleBack();
                return;
            }
            default: {
                int flags = HistoryActivity.DEFAULT_FLAG;

                HistoryActivity activity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", activity);
                VoiceUtils.logEvent("History_Del_ALL");
                ListAdapter adapter = activity.historyAdapter;
                // A null historyAdapter ends the click with an uninitialized-property exception
                // naming adapter, so the list is never read from null.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List currentList = adapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", currentList);

                // An empty list means nothing to delete, so no dialog appears and no further work
                // is done.
                if (((Collection) currentList).isEmpty()) return;

                try {
                    // The dialog is built only for a live activity. Any exception while building
                    // or showing it is swallowed, leaving the screen without a dialog.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        LayoutInflater inflater = activity.getLayoutInflater();
                        View inflatedView = inflater.inflate(R.layout.dialog_layout_delete_all, null, false);

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                        dialogBuilder.setView(inflatedView);

                        dialogBuilder.setCancelable(true);

                        AlertDialog dialog = dialogBuilder.create();
                        dialog.setCancelable(true);
                        // Both the back key and a touch outside close the dialog without running
                        // either button listener.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();

                        int messageResId = R.string.history_deleted_permanently_trans;
                        TextView messageTextView = inflatedView.findViewById(R.id.message);
                        messageTextView.setText(messageResId);

                        int deleteButtonId = R.id.btn_delete_all;
                        TextView deleteButton = inflatedView.findViewById(deleteButtonId);

                        int cancelButtonId = R.id.btn_cancel;
                        TextView cancelButton = inflatedView.findViewById(cancelButtonId);

                        // Both listeners get this dialog so each can dismiss it; mode 0 also
                        // deletes the whole history.
                        deleteButton.setOnClickListener(new DeleteConfirmListener(activity, dialog, 0));
                        cancelButton.setOnClickListener(new DeleteConfirmListener(activity, dialog, 1));
                    }
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }
}
