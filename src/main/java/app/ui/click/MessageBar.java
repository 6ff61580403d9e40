/*
 * A concrete final bar type that closes the self-referential generic; the constructor passes all
 * three arguments straight to the base.
 */
package app.ui.click;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;

/** The bar ClickDispatcher kind 0 casts to (see BaseMessageBar). */
public final class MessageBar extends BaseMessageBar<MessageBar> {

    public MessageBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }
}
