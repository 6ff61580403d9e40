/*
 * A floating action button whose clicks always pass through a ClickDispatcher, so the behaviour
 * its ExpandableFabLayout installs runs together with any listener the app sets. The constructor
 * installs the dispatcher with no app listener, and every later setOnClickListener wraps the new
 * listener in a new dispatcher rather than replacing the dispatch itself.
 */
package com.cydevel.textreader.textpronouncer.utils.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.click.ClickDispatcher;
import fab.ClickBehavior;

/**
 * The main button of an {@link ExpandableFabLayout}: a tap opens or closes the layout's options.
 */
public class ExpandableFab extends FloatingActionButton {
    public static final int defaultInt = 0;

    /** Set by the layout that holds this button; null while the button has no such layout. */
    ClickBehavior defaultOnClickBehavior;

    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(null);
    }

    public final ClickBehavior getDefaultOnClickBehavior() {
        return defaultOnClickBehavior;
    }

    /** ClickDispatcher kind 8: the default behaviour runs first, then the given listener when not null. */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(new ClickDispatcher(this, 8, listener));
    }
}
