package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The app's child-view lookups (id first, root second), handed on to androidx.viewbinding.ViewBindings. */
public class ViewBindingHelper {

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
