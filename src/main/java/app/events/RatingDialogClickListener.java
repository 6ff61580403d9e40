/*
 * Handles the submit tap on the rating dialog, using the rating captured when the listener was
 * made. A rating of 4 or more closes the dialog and opens the app's store page. Lower ratings hide
 * the submit button, show the message title and text, and schedule the dialog's close.
 */
package app.events;

import android.app.Dialog;
import android.view.View;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;

import app.binding.RatingDialogBinding;
import app.fab.DismissDialogRunnable;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final float $rating;
    public final SettingActivity this$0;
    public final Dialog $dialog;
    public final RatingDialogBinding $this_apply;

    public RatingDialogClickListener(final float $rating, final SettingActivity this$0, final Dialog $dialog, final RatingDialogBinding $this_apply) {
        this.$rating = $rating;
        this.this$0 = this$0;
        this.$dialog = $dialog;
        this.$this_apply = $this_apply;
    }

    @Override
    public final void onClick(final View view) {
        // good ratings go to the store page, others show a message and close the dialog
        if (this.$rating >= 4.0F) {
            if (!this.this$0.isFinishing()) {
                // The dismiss is skipped once the activity is finishing; the store page opens
                // either way.
                this.$dialog.dismiss();
            }
            this.this$0.openUrl("https://play.google.com/store/apps/details?id=" + this.this$0.getPackageName());
        } else {
            this.$this_apply.submitButton.setVisibility(View.GONE);
            this.$this_apply.messageTitle.setVisibility(View.VISIBLE);
            this.$this_apply.messageText.setVisibility(View.VISIBLE);
            // A rating of 3.5 lands here. The 1000 ms delay keeps the message on screen before
            // DismissDialogRunnable runs with the dialog.
            this.this$0.getAppHandler().postDelayed(new DismissDialogRunnable(20, this.$dialog), 1000L);
        }
    }
}
