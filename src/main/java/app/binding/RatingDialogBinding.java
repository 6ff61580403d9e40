/*
 * Holds the rate dialog's six views as final fields, set once by the constructor, and returns the
 * CardView as the root the dialog shows. It is not final, so a subclass can give it another name
 * without repeating the fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The rate dialog's views (rate_us_dialog), in the order SettingsClickListener looks them up;
 * RateUsDialogBinding is what it builds.
 */
public class RatingDialogBinding implements ViewBinding {
    public final CardView root;
    /** ImageCross. */
    public final ImageView closeButton;
    /** btnRateNow. */
    public final MaterialButton submitButton;
    /** ratingbar. */
    public final RatingBar ratingBar;
    /** tvThanks: shown after a low rating. */
    public final TextView messageTitle;
    /** viewline: shown with messageTitle. */
    public final View messageText;

    /**
     * messageText is typed View, so a TextView passed there compiles. Swapping the last two
     * arguments still compiles when both are TextViews, so their order must be kept by hand.
     */
    public RatingDialogBinding(CardView root, ImageView closeButton, MaterialButton submitButton, RatingBar ratingBar,
                               TextView messageTitle, View messageText) {
        this.root = root;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.messageTitle = messageTitle;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
