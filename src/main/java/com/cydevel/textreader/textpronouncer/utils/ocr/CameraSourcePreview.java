/*
 * Hosts a SurfaceView for the camera preview and starts the CameraSource once two things hold: a
 * caller has set startRequested, and the surface exists. startIfReady is tried from surfaceCreated
 * and from every onLayout, so whichever of these comes last starts the camera, and clearing
 * startRequested afterwards keeps later layouts from starting it again. onLayout sizes every child
 * to the preview's aspect ratio, swapped in portrait, and startIfReady passes the matching upright
 * frame size and camera facing to the overlay.
 */
package com.cydevel.textreader.textpronouncer.utils.ocr;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import camera.CameraSource;

/**
 * Shows the camera preview in a surface sized to the preview's aspect ratio. The camera source
 * starts once it has been requested (startRequested) and the surface exists; the overlay, if set,
 * is then told the frame size.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";
    private final SurfaceView surfaceView;
    /**
     * Set and cleared by the surface callback; the camera can only be started while it is true.
     */
    private boolean surfaceAvailable;
    /**
     * Set by the caller to ask for a start, and cleared once the start has happened.
     */
    public boolean startRequested;
    /**
     * Must be set before startRequested becomes true, since startIfReady calls it without a null
     * check.
     */
    public CameraSource cameraSource;
    /**
     * Optional; when null the camera still starts, but no frame size is passed on.
     */
    public GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    // A failure is only logged, and startRequested stays true, so the next layout
                    // pass tries again.
                    Log.e(TAG, "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the flag changes here; the camera source keeps running until stop is
                // called.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    /** Stops the camera source; a later startIfReady with startRequested starts it again. */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            // If this throws, startRequested stays set and the overlay is left untouched.
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Camera.Size size = cameraSource.previewSize;
                // E.g. a 1280x720 preview gives min 720 and max 1280, so in portrait the overlay
                // is told 720x1280.
                int min = Math.min(size.width, size.height);
                int max = Math.max(size.width, size.height);
                // Frames are turned upright, so in portrait the short side is the width.
                if (isPortraitMode()) {
                    overlay.setCameraInfo(min, max, cameraSource.facing);
                } else {
                    overlay.setCameraInfo(max, min, cameraSource.facing);
                }
                // Drops graphics that were placed for an earlier frame size.
                overlay.clear();
            }
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Used as the aspect ratio until the camera source reports a preview size, e.g. before it
        // has started.
        int width = 320;
        int height = 240;
        if (cameraSource != null && cameraSource.previewSize != null) {
            width = cameraSource.previewSize.width;
            height = cameraSource.previewSize.height;
        }
        // In portrait the upright frame is taller than it is wide, so the ratio is turned around;
        // 320x240 becomes 240x320.
        if (isPortraitMode()) {
            int swap = width;
            width = height;
            height = swap;
        }
        // Fill the width, or the height if the width-filling size would be too tall.
        int layoutWidth = right - left;
        int layoutHeight = bottom - top;
        int childWidth = layoutWidth;
        // E.g. a 1080x1920 layout with a 720x1280 preview gives a child height of 1080 / 720 *
        // 1280 = 1920, which fits. In a 1080x1500 layout, 1920 is too tall, so the height becomes
        // 1500 and the width 1500 / 1280 * 720 = 843.
        int childHeight = (int) ((float) layoutWidth / width * height);
        if (childHeight > layoutHeight) {
            childHeight = layoutHeight;
            childWidth = (int) ((float) layoutHeight / height * width);
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Every child starts at the top-left corner, so any space left over is on the right or
            // at the bottom.
            getChildAt(i).layout(0, 0, childWidth, childHeight);
        }
        try {
            // A layout pass is the second chance to start the camera, for when startRequested was
            // set after the surface had been created.
            startIfReady();
        } catch (IOException e) {
            Log.e(TAG, "Could not start camera source.", e);
        }
    }

    private boolean isPortraitMode() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
