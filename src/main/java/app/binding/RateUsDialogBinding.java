/*
 * Has nothing but a constructor that forwards all six views, in order, to RatingDialogBinding, so
 * reading it as that class loses nothing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/** The rate dialog's binding under the name SettingsClickListener builds; the class is RatingDialogBinding. */
public final class RateUsDialogBinding extends RatingDialogBinding {

    public RateUsDialogBinding(CardView root, ImageView closeButton, MaterialButton submitButton, RatingBar ratingBar,
                               TextView messageTitle, View messageText) {
        super(root, closeButton, submitButton, ratingBar, messageTitle, messageText);
    }
}
