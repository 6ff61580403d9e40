/*
 * Holds the views of the app-language screen so the activity can reach them without lookups. The
 * constructor only stores the six references, and getRoot returns the container to show.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The app-language screen's views (activity_setting_language), built by ActivityModule.provideFirst. */
public final class SettingsBinding implements ViewBinding {
    /**
     * The top-level container; getRoot returns it, so it is the view the activity displays.
     */
    public final ConstraintLayout root;
    /** imageBackArrow. */
    public final ImageView backButton;
    /** tickImageView: keeps the ticked language. */
    public final ImageView doneButton;
    /** edttext: filters the list by language name. */
    public final EditText searchInput;
    /** recyclerView. */
    public final RecyclerView languageRecycler;
    /** adFrame: holds the native ad. */
    public final LinearLayout adFrame;

    /**
     * Stores each view as given, with no checks. Callers must keep this order exactly: the back
     * and done buttons are both ImageViews and could be swapped without any error.
     */
    public SettingsBinding(ConstraintLayout root, ImageView backButton, ImageView doneButton, EditText searchInput,
                           RecyclerView languageRecycler, LinearLayout adFrame) {
        this.root = root;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.searchInput = searchInput;
        this.languageRecycler = languageRecycler;
        this.adFrame = adFrame;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
