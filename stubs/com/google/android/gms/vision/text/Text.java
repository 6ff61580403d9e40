// Stand-in for com.google.android.gms.vision.text.Text (play-services-vision): a recognised piece of text.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.List;

public interface Text {
    String getValue();

    /** The box in the coordinates of the upright frame. */
    Rect getBoundingBox();

    List<? extends Text> getComponents();
}
