/*
 * Applies a pinch on CameraActivity as one camera zoom change at the end of the gesture.
 * onScaleEnd holds the camera source's lock while it reads the parameters, computes the new zoom
 * and writes it back. A missing source or camera, unsupported zoom, or any exception leaves the
 * zoom unchanged.
 */
package app.events;

import android.hardware.Camera;
import android.util.Log;
import android.view.ScaleGestureDetector;

import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;

import app.camera.CameraSource;

public final class CameraScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final CameraActivity this$0;

    public CameraScaleListener(final CameraActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
        // Returning false leaves each step unhandled, so the detector keeps accumulating and the
        // factor read at the end covers the whole pinch.
        return false;
    }

    @Override
    public final boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public final void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
        final CameraSource cameraSource = this.this$0.cameraSource;
        if (cameraSource != null) {
            final float scaleFactor = scaleGestureDetector.getScaleFactor();
            final Object lock = cameraSource.lock;
            synchronized (lock) {
                final Camera camera = cameraSource.camera;
                if (camera != null) {
                    try {
                        final Camera.Parameters parameters = camera.getParameters();
                        if (!parameters.isZoomSupported()) {
                            Log.w("OpenCameraSource", "Zoom is not supported on this device");
                        } else {
                            int maxZoom = parameters.getMaxZoom();
                            int zoom = parameters.getZoom() + 1;
                            // zoom in by steps of a tenth of the range, zoom out proportionally
                            int newZoom = Math.round(scaleFactor > 1.0f ? scaleFactor * (maxZoom / 10) + zoom : scaleFactor * zoom)
                                    - 1;
                            // maxZoom is reused to hold the final value. With maxZoom 30 and
                            // current zoom 5, zoom is 6: a factor of 1.5 gives 1.5*3+6 = 10.5,
                            // rounded to 11, minus 1 is 10, and a factor of 0.5 gives 3, so 2.
                            // maxZoom/10 is integer division. A value below 0 becomes 0, and one
                            // above maxZoom stays at maxZoom.
                            if (newZoom < 0) {
                                maxZoom = 0;
                            } else if (newZoom <= maxZoom) {
                                maxZoom = newZoom;
                            }
                            parameters.setZoom(maxZoom);
                            cameraSource.camera.setParameters(parameters);
                        }
                    }
                    catch (final Exception ex) {
                    }
                }
            }
        }
    }
}
