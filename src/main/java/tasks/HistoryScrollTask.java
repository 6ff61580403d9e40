/*
 * Settles the history list after an update: it closes the progress dialog if there is one, then
 * either scrolls to the top or clears the activity's isLoading flag.
 */
package tasks;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.HistoryActivity;

import dialogs.ProgressDialogHelper;

/**
 * Posted by the history screen once a new list is in its adapter (only kind 1 is created): the
 * "processing" dialog closes and the list goes back to its first (newest) row, unless the change was
 * a single row's deletion, which keeps the place and ends the loading state.
 */
public final class HistoryScrollTask implements Runnable {
    public final int kind;
    public final HistoryActivity activity;

    public HistoryScrollTask(int kind, HistoryActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog may be null, so it is read once into a local and checked there.
        ProgressDialogHelper progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The flag is used up here: clearing it means the next posted run scrolls to row 0 again.
        if (activity.isLoading) {
            activity.isLoading = false;
        } else {
            activity.getBinding().list.scrollToPosition(0);
        }
    }
}
