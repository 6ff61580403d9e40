// Stand-in for com.google.android.gms.vision.text.TextBlock (play-services-vision): a paragraph-like block of lines.
package com.google.android.gms.vision.text;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike play-services-vision's TextBlock, this stub has no getCornerPoints or getLanguage.
 */
public class TextBlock implements Text {
    private final Rect boundingBox;
    final List<Line> lines = new ArrayList<>();

    TextBlock(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    /** The lines' values, one per row. */
    @Override
    public String getValue() {
        List<String> values = new ArrayList<>();
        for (Line line : lines) {
            values.add(line.getValue());
        }
        return TextUtils.join("\n", values);
    }

    @Override
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Override
    public List<? extends Text> getComponents() {
        return lines;
    }
}
