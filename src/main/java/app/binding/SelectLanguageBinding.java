/*
 * Gives the language-screen binding a second class name. It adds no fields or behaviour and passes
 * every view up to LanguageLayoutBinding unchanged, in the same order.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The pronunciation-language screen's binding under the name ViewBindingFactory builds; the class is bindings.LanguageBinding. */
public final class SelectLanguageBinding extends LanguageLayoutBinding {

    public SelectLanguageBinding(ConstraintLayout root, EditText searchInput, ImageView backButton,
                                 RecyclerView languageList, ImageView doneButton) {
        super(root, searchInput, backButton, languageList, doneButton);
    }
}
