/*
 * Lets code outside the Material package dismiss a bar with a chosen event by re-declaring
 * dispatchDismiss as public.
 */
package app.ui.click;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Material's bottom bar under the name ClickDispatcher kind 0 (a bar's action click, which nothing in
 * the app creates) works with; it opens dispatchDismiss to that click.
 */
public abstract class BaseMessageBar<B extends BaseMessageBar<B>> extends BaseTransientBottomBar<B> {

    protected BaseMessageBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    @Override
    public void dispatchDismiss(int event) {
        // Behaviour is unchanged; only the visibility widens from the parent's protected method.
        super.dispatchDismiss(event);
    }
}
