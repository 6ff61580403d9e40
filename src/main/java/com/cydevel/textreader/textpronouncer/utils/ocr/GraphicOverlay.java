/*
 * Keeps the current list of OverlayGraphics behind one lock, because TextProcessor adds and clears
 * from the detector's thread while the UI thread draws and hit-tests. Each change posts an
 * invalidate instead of redrawing directly. onDraw works out the scale factors from the view size
 * and the size given to setCameraInfo before drawing, and graphics call translateX and translateY
 * during that draw to map frame coordinates onto the view.
 */
package com.cydevel.textreader.textpronouncer.utils.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.camera.OverlayGraphic;

/**
 * A view drawn over the camera preview that shows the recognised text blocks. Frame coordinates
 * are scaled to the view with the preview size given to setCameraInfo, and mirrored for a front
 * camera. Graphics may be added and cleared from any thread.
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<OverlayGraphic> graphics = new ArrayList<>();
    /**
     * Zero until setCameraInfo is called; while either side is zero, onDraw keeps the previous
     * scale factors, which start at 1.0.
     */
    private int previewWidth;
    private int previewHeight;
    /**
     * Written only by onDraw under the lock, and read by translateX and translateY while graphics
     * draw.
     */
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate, rather than invalidate, because this may run off the UI thread; it is
        // called after the lock is released.
        postInvalidate();
    }

    public void add(OverlayGraphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    /** The graphic under a point given in screen coordinates (as MotionEvent.getRawX/getRawY), or null. */
    public OverlayGraphic findGraphicAt(float rawX, float rawY) {
        // Turns the raw screen point into view coordinates by subtracting the view's on-screen
        // origin; raw (500, 900) with the view at (0, 200) tests (500, 700).
        int[] location = new int[2];
        getLocationOnScreen(location);
        synchronized (lock) {
            // Returns the first containing graphic in the order they were added, so where blocks
            // overlap the earliest added one wins.
            for (OverlayGraphic graphic : graphics) {
                if (graphic.contains(rawX - location[0], rawY - location[1])) {
                    return graphic;
                }
            }
        }
        return null;
    }

    /** The size of the upright frames, and the camera facing, that graphics are given in. */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    public float translateX(float x) {
        float scaled = x * widthScaleFactor;
        // For a front camera x is mirrored across the view width; with width 1080, a scaled x of
        // 100 becomes 980.
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? getWidth() - scaled : scaled;
    }

    public float translateY(float y) {
        return y * heightScaleFactor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                // E.g. a 1080x1920 view over a 720x1280 preview gives both factors 1.5.
                widthScaleFactor = (float) getWidth() / previewWidth;
                heightScaleFactor = (float) getHeight() / previewHeight;
            }
            for (OverlayGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
