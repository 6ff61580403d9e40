/*
 * Two lookup names share one path: findChildView goes to findChildViewById, which swaps the
 * arguments into the library's root-then-id order.
 */
package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The app's child-view lookups (id first, root second), handed on to androidx.viewbinding.ViewBindings. */
public class ViewBindingHelper {

    /** Locale code of the app (UI) language that every screen's context is wrapped in. */
    public static String languageCode = "en";

    public static View findChildViewById(int id, View rootView) {
        // Searches the root's descendants and returns null when the id is absent.
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
