package com.cydevel.textreader.textpronouncer.utils.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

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

    public final ClickBehavior getDefaultOnClickBehavior$Text_To_Speech_VN_2_0_7_VC_18_release() {
        return defaultOnClickBehavior;
    }

    /**
     * The default behaviour always runs first; the given listener, when not null, runs after it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(view -> {
            ClickBehavior behavior = getDefaultOnClickBehavior$Text_To_Speech_VN_2_0_7_VC_18_release();
            if (behavior != null) {
                behavior.invoke();
            }
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }
}
