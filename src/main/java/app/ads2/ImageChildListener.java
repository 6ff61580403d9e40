/*
 * Sets adjust-view-bounds and center-crop scaling on each child added to the watched group. Mode 0
 * applies this only to AppCompatImageView children, and any other mode applies it to every
 * ImageView child. Exceptions from these calls are caught and ignored, and removals change
 * nothing.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Makes image views added to a view group adjust their bounds and use center-crop scaling.
 */
public final class ImageChildListener implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Zero selects the narrower AppCompatImageView check; any nonzero value selects the ImageView
     * check.
     */
    public final int mode;

    public ImageChildListener(int n) {
        this.mode = n;
    }

    @Override
    public void onChildViewAdded(View view, View view2) {
        int n = mode;
        if (n != 0) {
            try {
                if (view2 instanceof ImageView) {
                    ((ImageView) view2).setAdjustViewBounds(true);
                    ((ImageView) view2).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } catch (Exception exception) {
            }

        } else {
            try {
                if (view2 instanceof AppCompatImageView) {
                    ((AppCompatImageView) view2).setAdjustViewBounds(true);
                    ((AppCompatImageView) view2).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            } catch (Exception exception) {
            }
        }
    }

    /**
     * A removed child keeps the settings it received.
     */
    @Override
    public void onChildViewRemoved(View view, View view2) {
    }
}
