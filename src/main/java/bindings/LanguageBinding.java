/*
 * Holds the pronunciation-language screen's views, all final and given once to the constructor.
 * Only the constructor's parameter order links each view to its field. Reordering the parameters
 * without changing the lookup would put views in the wrong fields. root is what getRoot hands to
 * the screen as its content.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The pronunciation-language screen's views (activity_select_text_pronounce_language), in the order
 * ViewBindingFactory looks them up; SelectLanguageBinding is what it builds.
 */
public class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** edttext: filters the list by language name. */
    public final EditText searchInput;
    /** imageBackArrow. */
    public final ImageView backButton;
    /** recyclerView. */
    public final RecyclerView languageList;
    /** tickImageView: keeps the ticked language. */
    public final ImageView doneButton;

    public LanguageBinding(ConstraintLayout root, EditText searchInput, ImageView backButton, RecyclerView languageList,
                           ImageView doneButton) {
        this.root = root;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.languageList = languageList;
        this.doneButton = doneButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
