/*
 * Gives typed access to the dashboard layout's root and its two views, looked up once when the
 * binding is built. inflate creates the view tree with no parent and passes it to bind. The
 * constructor resolves each id through required(), which throws with the id's resource name as
 * soon as a view is absent, so a layout missing an id fails at inflation rather than at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevel.textreader.textpronouncer.R;

/**
 * View binding of res/layout/ac_dash_board.xml (DashBoardActivity).
 */
public final class AcDashBoardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView premium;
    public final LinearLayout nativeContainer;

    private AcDashBoardBinding(View root) {
        // The root must be a LinearLayout, or this cast throws ClassCastException before any child
        // lookup.
        this.rootView = (LinearLayout) root;
        this.premium = required(root, R.id.premium);
        this.nativeContainer = required(root, R.id.dashNativeContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AcDashBoardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ac_dash_board, null, false));
    }

    public static AcDashBoardBinding bind(View root) {
        return new AcDashBoardBinding(root);
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
