/*
 * Gives typed access to the exit dialog's root, its native ad container, three text actions and
 * the close and confirm buttons. inflate builds the tree without a parent and hands it to bind.
 * The constructor resolves every id through required(), which throws with the resource name of the
 * first view that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.textreader.textpronouncer.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of res/layout/layout_dialog_exit.xml (the dashboard's exit dialog).
 */
public final class LayoutDialogExitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout nativeContainer;
    public final TextView more;
    public final TextView shareApp;
    public final TextView rate;
    public final MaterialButton close;
    public final MaterialButton exit;

    private LayoutDialogExitBinding(View root) {
        // The root must be a LinearLayout, or construction fails with ClassCastException.
        this.rootView = (LinearLayout) root;
        this.nativeContainer = required(root, R.id.exitNativeContainer);
        this.more = required(root, R.id.exitMoreApps);
        this.shareApp = required(root, R.id.exitShareApp);
        this.rate = required(root, R.id.exitRate);
        this.close = required(root, R.id.exitClose);
        // Field names differ from the ids: exit is found by exitConfirm and more by exitMoreApps.
        // Renaming an id in the layout means changing it here too.
        this.exit = required(root, R.id.exitConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDialogExitBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_dialog_exit, null, false));
    }

    public static LayoutDialogExitBinding bind(View root) {
        return new LayoutDialogExitBinding(root);
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
