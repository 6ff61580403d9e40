/*
 * A floating action button for one entry of an ExpandableFabLayout. Its constructor reads
 * label_text from the XML attributes and, only when that text is non-empty, builds a padded white
 * TextView at the button's own elevation, which the layout then adds beside the button. Like
 * ExpandableFab, it wraps every click listener in a ClickDispatcher that consults the behaviour
 * the layout installs.
 */
package com.cydevel.textreader.textpronouncer.utils.efab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cydevel.textreader.textpronouncer.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.click.ClickDispatcher;
import fab.ClickBehavior;

/**
 * One option of an {@link ExpandableFabLayout}, shown while the layout is open. The attribute
 * label_text gives it a label, shown beside it.
 */
public class FabOption extends FloatingActionButton {
    public static final int defaultInt = 0;

    /** The label view, or null when the option has no label text. */
    public final TextView label;

    /** Set by the layout that holds this option; null while the option has no such layout. */
    ClickBehavior defaultOnClickBehavior;

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabOption);
        CharSequence text = a.getText(R.styleable.FabOption_label_text);
        // Recycled as soon as the one attribute is read; the typed array must not be used after
        // this.
        a.recycle();
        if (text != null && text.length() > 0) {
            float density = getResources().getDisplayMetrics().density;
            // 8dp and 4dp in pixels, truncated; at density 1.5 these are 12 and 6.
            int padH = (int) (8 * density);
            int padV = (int) (4 * density);
            label = new TextView(context);
            label.setText(text);
            label.setPadding(padH, padV, padH, padV);
            label.setBackgroundColor(Color.WHITE);
            // Matching the button's elevation gives the label the same shadow height and keeps it
            // drawn at the same depth as the buttons.
            label.setElevation(getCompatElevation());
        } else {
            label = null;
        }
        // Installs the dispatcher with no app listener, so clicks reach the layout's behaviour
        // even if the app never sets one.
        setOnClickListener(null);
    }

    public final ClickBehavior getDefaultOnClickBehavior() {
        return defaultOnClickBehavior;
    }

    /** ClickDispatcher's fab-option kind: the given listener runs only when the default behaviour returns TRUE. */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(new ClickDispatcher(this, 9, listener));
    }
}
