// Stand-in for com.google.android.gms.vision.text.Element (play-services-vision): one recognised word.
package com.google.android.gms.vision.text;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

/**
 * Unlike play-services-vision's Element, this stub has no getCornerPoints or getLanguage.
 */
public class Element implements Text {
    private final String value;
    private final Rect boundingBox;

    Element(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** A word has no smaller parts. */
    @Override
    public List<? extends Text> getComponents() {
        return Collections.emptyList();
    }
}
