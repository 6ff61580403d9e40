/*
 * Holds the welcome page's views for one inflated layout, with root as the view the screen shows.
 * Every field is final and set once through the constructor, so the lookup that builds it decides
 * which view lands in which field. LanguagePickerBinding reuses the same order, and
 * SelectionCallback writes the chosen language's name and flag into languageName and languageFlag.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of welcome_new_screen: agree-and-continue (backButton, which goes on to the main screen),
 * the language card with the chosen language's flag and name, and the privacy-policy link
 * (nextButton).
 */
public class BottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView backButton;
    public final MaterialCardView languageSelector;
    public final ImageView languageFlag;
    public final TextView languageName;
    public final TextView nextButton;

    public BottomSheetBinding(ConstraintLayout root, CardView backButton, MaterialCardView languageSelector, ImageView languageFlag, TextView languageName, TextView nextButton) {
        this.root = root;
        this.backButton = backButton;
        this.languageSelector = languageSelector;
        this.languageFlag = languageFlag;
        this.languageName = languageName;
        this.nextButton = nextButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
