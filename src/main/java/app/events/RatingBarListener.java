/*
 * Binds the rating dialog's submit button to the latest rating. Each rating change replaces the
 * button's click listener with a new RatingDialogClickListener that holds the new value, so only
 * the last rating before submit counts.
 */
package app.events;

import android.app.Dialog;
import android.widget.RatingBar;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.SettingActivity;

import app.binding.RatingDialogBinding;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final Dialog $dialog;
    public final RatingDialogBinding $this_apply;
    public final SettingActivity this$0;

    public RatingBarListener(final RatingDialogBinding $this_apply, final SettingActivity this$0, final Dialog $dialog) {
        this.$this_apply = $this_apply;
        this.this$0 = this$0;
        this.$dialog = $dialog;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float n, final boolean ratingChanged) {
        // The third parameter, which tells whether the user made the change, is ignored, so
        // programmatic changes rebind the button too.
        RatingDialogClickListener listener = new RatingDialogClickListener(n, this.this$0, this.$dialog, this.$this_apply);
        this.$this_apply.submitButton.setOnClickListener(listener);
    }
}
