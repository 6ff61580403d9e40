/*
 * Packs red, green, blue and alpha into one int, argb, with alpha in the top byte, after checking
 * that every channel is in 0..255. equals and hashCode use argb alone, so two colors are equal
 * exactly when all four channels match.
 */
package app.core;

import app.text.Messages;

public class Color {
    public static final int TRANSPARENT;
    public final int argb;

    static {
        TRANSPARENT = 0;
        new Color(255, 255, 255);
        new Color(192, 192, 192);
        new Color(128, 128, 128);
        new Color(64, 64, 64);
        new Color(0, 0, 0);
        new Color(255, 0, 0);
        new Color(255, 175, 175);
        new Color(255, 200, 0);
        new Color(255, 255, 0);
        new Color(0, 255, 0);
        new Color(255, 0, 255);
        new Color(0, 255, 255);
        new Color(0, 0, 255);
    }

    public Color(int r, int g, int b, int a) {
        checkComponent(r);
        checkComponent(g);
        checkComponent(b);
        checkComponent(a);
        // packed as ARGB
        argb = ((a & 0xFF) << 24) |
               ((r & 0xFF) << 16) |
               ((g & 0xFF) << 8)  |
               ((b & 0xFF));
    }
    public Color(int r, int g, int b) {
        this(r, g, b, 255);
    }
    
    public Color(float r, float g, float b) {
        // Rounds each channel to the nearest step, so 0.5 gives 128.0 and then 128. Values a
        // little above 1.0, such as 1.01, give 258 and throw. Alpha is always 255.
        this((int)(r*255.0f + 0.5), (int)(g*255.0f + 0.5), (int)(b*255.0f + 0.5), (int)(1.0f*255.0f + 0.5));
    }

    
    public static void checkComponent(int value) {
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException(Messages.get("color.value.outside.range.0.255"));
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof Color && ((Color)obj).argb == argb);
    }

    @Override
    public int hashCode() {
        return argb;
    }

    @Override
    public final String toString() {
            String s = "Color value[";
            // argb is a signed int, so an alpha of 128 or more prints with a minus sign: opaque
            // red, 0xFFFF0000, prints as -10000.
            s += Integer.toString(argb, 16);
            return s + "]";
    }
}
