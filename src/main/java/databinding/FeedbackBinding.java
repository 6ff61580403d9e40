/*
 * Gives typed access to the feedback screen's views: five issue checkboxes, a free-text field, and
 * back, clear and send buttons. inflate builds the tree from the layout without attaching it and
 * hands it to bind. The constructor resolves views in field order through required(), and the
 * first missing id throws, so the lookups after it never run. Every field is final and non-null
 * once construction returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.textreader.textpronouncer.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/activity_feedback.xml (FeedbackActivity).
 */
public final class FeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final CheckBox issueCheckBox1;
    public final CheckBox issueCheckBox2;
    public final CheckBox issueCheckBox3;
    public final CheckBox issueCheckBox4;
    public final CheckBox issueCheckBox5;
    public final EditText issueDetailsInput;
    public final MaterialButton clearButton;
    public final MaterialButton sendButton;

    private FeedbackBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.rootView = (LinearLayout) root;
        this.backButton = required(root, R.id.backButton);
        this.issueCheckBox1 = required(root, R.id.issueCheckBox1);
        this.issueCheckBox2 = required(root, R.id.issueCheckBox2);
        this.issueCheckBox3 = required(root, R.id.issueCheckBox3);
        this.issueCheckBox4 = required(root, R.id.issueCheckBox4);
        this.issueCheckBox5 = required(root, R.id.issueCheckBox5);
        this.issueDetailsInput = required(root, R.id.issueDetailsInput);
        this.clearButton = required(root, R.id.clearButton);
        this.sendButton = required(root, R.id.sendButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    public static FeedbackBinding bind(View root) {
        return new FeedbackBinding(root);
    }

    private static <T extends View> T required(View root, int id) {
        // Each lookup searches below the root by id. A missing id throws NullPointerException
        // naming the id's resource name rather than leaving a null field.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
