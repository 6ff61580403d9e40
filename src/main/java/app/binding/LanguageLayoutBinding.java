/*
 * Adds no views or behaviour to bindings.LanguageBinding. Its constructor forwards the root,
 * search field, back button, list and done button in the same order.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.LanguageBinding;

/** The pronunciation-language screen's binding under the name its injector casts to; the class is bindings.LanguageBinding. */
public class LanguageLayoutBinding extends LanguageBinding {

    public LanguageLayoutBinding(ConstraintLayout root, EditText searchInput, ImageView backButton,
                                 RecyclerView languageList, ImageView doneButton) {
        super(root, searchInput, backButton, languageList, doneButton);
    }
}
