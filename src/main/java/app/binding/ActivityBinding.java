/*
 * Holds the suggest-a-feature screen's views as final fields, set once by the constructor. Each
 * view is looked up a single time, and later code reads fields instead of searching the view tree.
 * getRoot returns the ConstraintLayout that the others sit in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The suggest-a-feature screen's views (activity_suggest_new_feature), in the order
 * ViewBindingFactory looks them up.
 */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** TvExplainReason. */
    public final MaterialTextView reasonText;
    /** btnRateNow: sends the rating and the text by e-mail. */
    public final MaterialButton submitButton;
    /** edttext: the user's own words. */
    public final TextInputEditText feedbackView;
    /** imageBackarrow. */
    public final AppCompatImageView backButton;
    /** recyclerView: the five rating tiles. */
    public final RecyclerView featureList;

    /**
     * No parameter type here is a subtype of another. Arguments passed in the wrong order
     * therefore fail to compile rather than binding the wrong view.
     */
    public ActivityBinding(ConstraintLayout root, MaterialTextView reasonText, MaterialButton submitButton,
                           TextInputEditText feedbackView, AppCompatImageView backButton, RecyclerView featureList) {
        this.root = root;
        this.reasonText = reasonText;
        this.submitButton = submitButton;
        this.feedbackView = feedbackView;
        this.backButton = backButton;
        this.featureList = featureList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
