/*
 * Turns a FrameLayout into a speed-dial menu. As children are added, onViewAdded picks out the
 * ExpandableFab and each FabOption, gives each a click behaviour that calls open or close, hides
 * the options and adds their labels as extra children; onViewRemoved undoes this. open places
 * every option and label by translation from the current layout positions and animates them in,
 * and close animates them out. The open flag is the only state that the click behaviours and both
 * methods share.
 */
package com.cydevel.textreader.textpronouncer.utils.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Holds one {@link ExpandableFab} and its {@link FabOption}s. Tapping the FAB opens the layout,
 * showing the options in a column above the FAB (the first one added nearest to it), each with its
 * label on its left; tapping the FAB again, or any option, closes it.
 */
public class ExpandableFabLayout extends FrameLayout {
    /**
     * Length in milliseconds of each show or hide animation.
     */
    private static final long ANIMATION_DURATION = 150L;

    /**
     * Kept in the order the options were added, which is the order open stacks them upward from
     * the FAB.
     */
    private final ArrayList<FabOption> fabOptions = new ArrayList<>();
    /**
     * 16dp in pixels, used as the gap between stacked buttons and between an option and its label;
     * at density 2 it is 32px.
     */
    private final float marginPx;
    /**
     * null until an ExpandableFab child is added and again after it is removed; open does nothing
     * while it is null.
     */
    private ExpandableFab efab;
    private boolean open;

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        marginPx = 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ExpandableFab) {
            efab = (ExpandableFab) child;
            // Toggles, so a second tap on the FAB closes the menu.
            efab.defaultOnClickBehavior = () -> {
                if (open) {
                    close();
                } else {
                    open();
                }
                return Unit.INSTANCE;
            };
        } else if (child instanceof FabOption) {
            FabOption option = (FabOption) child;
            fabOptions.add(option);
            option.defaultOnClickBehavior = () -> {
                // Only a click on an open layout lets the option's own listener run.
                boolean wasOpen = open;
                close();
                return wasOpen;
            };
            // Hidden but still laid out, so the sizes are known when the layout opens.
            option.setVisibility(View.INVISIBLE);
            if (option.label != null) {
                option.label.setVisibility(View.INVISIBLE);
                // The label becomes a sibling of its option inside this layout and is placed by
                // translation in open, like the option. Adding it calls onViewAdded again, which
                // ignores it because it is neither FAB nor option.
                addView(option.label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == efab) {
            efab = null;
        } else if (child instanceof FabOption && fabOptions.remove(child)) {
            FabOption option = (FabOption) child;
            if (option.label != null) {
                removeView(option.label);
            }
        }
    }

    public boolean isOpen() {
        return open;
    }

    /** Shows the options above the FAB. Does nothing while the layout is open or holds no FAB. */
    public void open() {
        if (open || efab == null) {
            return;
        }
        open = true;
        // Options stack upward from the FAB's top edge; each pass puts an option marginPx above
        // the previous one and then moves bottom up to that option's top.
        float bottom = efab.getTop();
        float centerX = efab.getLeft() + efab.getWidth() / 2f;
        for (FabOption option : fabOptions) {
            // E.g. with the FAB top at 1000px, marginPx 32 and options 112px tall, the first
            // option's top is 1000 - 32 - 112 = 856 and the second's is 856 - 32 - 112 = 712.
            float top = bottom - marginPx - option.getHeight();
            // Translation is the distance from where the FrameLayout laid the option out to where
            // it should be, so its centre lines up with the FAB's centre.
            option.setTranslationX(centerX - option.getWidth() / 2f - option.getLeft());
            option.setTranslationY(top - option.getTop());
            show(option);
            View label = option.label;
            if (label != null) {
                // The label's right edge ends marginPx to the left of the option's left edge, and
                // the next line centres it vertically on the option.
                label.setTranslationX(centerX - option.getWidth() / 2f - marginPx - label.getWidth() - label.getLeft());
                label.setTranslationY(top + (option.getHeight() - label.getHeight()) / 2f - label.getTop());
                show(label);
            }
            bottom = top;
        }
    }

    /** Hides the options. Does nothing while the layout is closed. */
    public void close() {
        if (!open) {
            return;
        }
        // Cleared at once, before the hide animations end, so a tap during the fade-out can open
        // the menu again.
        open = false;
        for (FabOption option : fabOptions) {
            hide(option);
            if (option.label != null) {
                hide(option.label);
            }
        }
    }

    private static void show(View view) {
        // Cancelling drops a running hide, whose end action would otherwise make the view
        // INVISIBLE after it has been shown; a cancelled animation does not run its end action.
        view.animate().cancel();
        view.setAlpha(0f);
        view.setScaleX(0f);
        view.setScaleY(0f);
        // Made visible at zero alpha and scale, so the animation grows it from its centre.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION);
    }

    private static void hide(View view) {
        // Cancels a running show, so the fade-out starts from the view's current alpha and scale.
        view.animate().cancel();
        view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(ANIMATION_DURATION)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE));
    }
}
