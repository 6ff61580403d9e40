// Stand-in for com.google.android.gms.vision.text.Line (play-services-vision): one line of words.
package com.google.android.gms.vision.text;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike play-services-vision's Line, this stub lacks getCornerPoints, getLanguage, getAngle and
 * isVertical.
 */
public class Line implements Text {
    private final Rect boundingBox;
    final List<Element> elements = new ArrayList<>();

    Line(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    /** The words' values, separated by spaces. */
    @Override
    public String getValue() {
        List<String> values = new ArrayList<>();
        for (Element element : elements) {
            values.add(element.getValue());
        }
        return TextUtils.join(" ", values);
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Override
    public List<? extends Text> getComponents() {
        return elements;
    }
}
