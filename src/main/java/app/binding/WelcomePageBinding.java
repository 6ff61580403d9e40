/*
 * Non-final middle link between LanguagePickerBinding and its final subclass, so a cast to this
 * name succeeds. Its constructor passes the six views on untouched.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** binding.BottomSheetBinding under the name the welcome injector uses. */
public class WelcomePageBinding extends bindings.LanguagePickerBinding {
    public WelcomePageBinding(ConstraintLayout root, CardView backButton, MaterialCardView languageSelector, ImageView languageFlag, TextView languageName, TextView nextButton) {
        super(root, backButton, languageSelector, languageFlag, languageName, nextButton);
    }
}
