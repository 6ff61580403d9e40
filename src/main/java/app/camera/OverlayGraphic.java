/*
 * Draws one recognised text block onto the overlay canvas, mapping the block's and its lines'
 * image coordinates to view coordinates with the overlay's translate methods. contains uses the
 * same mapped box for hit testing, so a tap matches what is drawn.
 */
package app.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.cydevel.textreader.textpronouncer.utils.ocr.GraphicOverlay;

/**
 * One recognised text block on the overlay: its box, and each of its lines written at the line's
 * bottom left.
 */
public final class OverlayGraphic {
    /**
     * Static and shared: changing a colour or size here changes every block drawn.
     */
    private static final Paint RECT_PAINT = new Paint();
    private static final Paint TEXT_PAINT = new Paint();

    static {
        RECT_PAINT.setColor(Color.WHITE);
        RECT_PAINT.setStyle(Paint.Style.STROKE);
        RECT_PAINT.setStrokeWidth(4.0f);
        TEXT_PAINT.setColor(Color.WHITE);
        TEXT_PAINT.setTextSize(54.0f);
    }

    public final GraphicOverlay overlay;
    public final TextBlock text;

    public OverlayGraphic(GraphicOverlay overlay, TextBlock text) {
        this.overlay = overlay;
        this.text = text;
    }

    /** Whether the point, in the overlay's coordinates, lies inside the block's box. */
    public boolean contains(float x, float y) {
        // Recomputes the box on each call, so it follows any change in the overlay's scaling.
        return box().contains(x, y);
    }

    public void draw(Canvas canvas) {
        canvas.drawRect(box(), RECT_PAINT);
        for (Text line : text.getComponents()) {
            canvas.drawText(line.getValue(), overlay.translateX(line.getBoundingBox().left),
                    overlay.translateY(line.getBoundingBox().bottom), TEXT_PAINT);
        }
    }

    /** The block's box in the overlay's coordinates. */
    private RectF box() {
        // RectF(Rect) copies the values, so the edits below leave the block's own box untouched.
        RectF rect = new RectF(text.getBoundingBox());
        rect.left = overlay.translateX(rect.left);
        rect.top = overlay.translateY(rect.top);
        rect.right = overlay.translateX(rect.right);
        rect.bottom = overlay.translateY(rect.bottom);
        // A front camera's mirror swaps left and right.
        rect.sort();
        return rect;
    }
}
