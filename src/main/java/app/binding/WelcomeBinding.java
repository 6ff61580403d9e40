/*
 * Exposes the base welcome binding as a final class in this package. It adds nothing and passes
 * its four views to the superclass in order.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** bindings.WelcomeBinding as ViewBindingFactory builds it. */
public final class WelcomeBinding extends bindings.WelcomeBinding {
    public WelcomeBinding(ConstraintLayout root, LinearLayout adFrame, RecyclerView languageList, ImageView continueButton) {
        super(root, adFrame, languageList, continueButton);
    }
}
