/*
 * Gives the welcome-screen binding its most specific, final class. Since it extends
 * WelcomePageBinding and, through it, LanguagePickerBinding, one instance satisfies a cast to any
 * of the three; it only forwards its six views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/** The welcome_new_screen views (binding.BottomSheetBinding) as ViewBindingFactory builds them; an instance is also every other name of that binding. */
public final class WelcomeNewScreenBinding extends WelcomePageBinding {
    public WelcomeNewScreenBinding(ConstraintLayout root, CardView backButton, MaterialCardView languageSelector, ImageView languageFlag, TextView languageName, TextView nextButton) {
        super(root, backButton, languageSelector, languageFlag, languageName, nextButton);
    }
}
