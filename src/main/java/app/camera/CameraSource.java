/*
 * Drives the older Camera API. start opens the camera whose facing matches, sets the nearest
 * supported preview size and frame rate, fixes the orientation, attaches four callback buffers and
 * starts a thread that runs frameProcessor. stop joins that thread before releasing the camera,
 * and release also disposes of the processor. All three hold lock, so start and stop never
 * interleave, and previewSize and rotation are always written together.
 */
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

import camera.PictureCallback;

/**
 * Opens the camera, shows its preview on a surface and hands the preview frames (NV21) to
 * frameProcessor on a thread of its own. The settings are public fields, set before start.
 */
public class CameraSource {
    /** The camera, previewSize and rotation are changed only while holding this lock. */
    public final Object lock = new Object();
    /**
     * Used only to reach the window service for the display rotation; it must be set before start.
     */
    public Context context;
    public Camera camera;
    /** Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1). */
    public int facing;
    /**
     * Target size: the supported size with the smallest summed width and height difference is
     * chosen, which need not be an exact match.
     */
    public int requestedPreviewWidth;
    public int requestedPreviewHeight;
    /**
     * Frames per second; converted to the API's thousandths before a range is matched.
     */
    public float requestedFps;
    /** A Camera.Parameters focus mode, applied if the camera supports it; null keeps the default. */
    public String focusMode;
    /** A Camera.Parameters flash mode, applied if the camera supports it; null keeps the default. */
    public String flashMode;
    /**
     * Receives preview frames as the buffered callback and also runs as the processing thread. It
     * must be set before start, which uses it directly.
     */
    public PictureCallback frameProcessor;
    /** The preview size the camera was given, known once started. */
    public Camera.Size previewSize;
    /** Quarter turns clockwise that make a preview frame upright. */
    public int rotation;
    /**
     * Non-null only between start and stop.
     */
    private Thread processingThread;

    /** Opens the camera and starts the preview and the frame processing; does nothing if already started. */
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (lock) {
            if (camera != null) {
                return this;
            }
            // Order matters here. The preview display is set before startPreview, and the
            // processor is activated before its thread begins.
            camera = createCamera();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            frameProcessor.setActive(true);
            processingThread = new Thread(frameProcessor);
            processingThread.start();
            return this;
        }
    }

    /** Stops the frame processing and closes the camera; start may be called again. */
    public void stop() {
        synchronized (lock) {
            // The processor is deactivated before its thread is joined, and the camera is released
            // only after that, so no frame handling overlaps the release.
            frameProcessor.setActive(false);
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag instead of discarding it; the camera is still
                    // released below.
                    Thread.currentThread().interrupt();
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                // Clears the buffered callback, so frameProcessor gets no more frames from this
                // camera once it is closed.
                camera.setPreviewCallbackWithBuffer(null);
                camera.release();
                camera = null;
            }
        }
    }

    /** Stops, then releases the frame processor and with it the detector. */
    public void release() {
        synchronized (lock) {
            // stop runs inside the same lock; Java monitors are reentrant, so the nested
            // synchronized block does not block.
            stop();
            frameProcessor.release();
        }
    }

    private Camera createCamera() throws IOException {
        // -1 means no match. The first camera whose facing equals the field wins, so with two back
        // cameras the lower id is used.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("Could not find requested camera.");
        }
        Camera camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();

        // The supported size nearest the requested one, and the fps range nearest the requested rate.
        Camera.Size size = null;
        for (Camera.Size each : parameters.getSupportedPreviewSizes()) {
            // The distance is |dw| + |dh|. For a 1280x720 request, 1280x960 scores 240 and
            // 1024x768 scores 304, so 1280x960 is chosen. The strict < keeps the earlier size on a
            // tie.
            if (size == null || Math.abs(each.width - requestedPreviewWidth) + Math.abs(each.height - requestedPreviewHeight)
                    < Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight)) {
                size = each;
            }
        }
        // Ranges are in thousandths of a frame per second, so 30.0f becomes 30000. The range
        // 15000–30000 then scores 15000, while 30000–30000 scores 0 and wins.
        int fps = (int) (requestedFps * 1000.0f);
        int[] fpsRange = null;
        for (int[] each : parameters.getSupportedPreviewFpsRange()) {
            int distance = Math.abs(fps - each[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(fps - each[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (fpsRange == null || distance < Math.abs(fps - fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(fps - fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])) {
                fpsRange = each;
            }
        }
        parameters.setPreviewSize(size.width, size.height);
        parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        // The buffer sizing below is based on NV21's bits per pixel, so it depends on this format.
        parameters.setPreviewFormat(ImageFormat.NV21);

        // Frames come in the sensor's orientation; the display angle undoes it for the screen.
        int degrees = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: the display angle is the mirrored complement. Sensor 270 with the
            // screen at 90 gives angle 0 and display 0; sensor 270 with the screen at 0 gives
            // angle 270 and display 90.
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            // Back camera: adding 360 keeps the result non-negative. Sensor 90 with the screen at
            // 270 gives (90 − 270 + 360) % 360 = 180, used for both display and rotation.
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);

        // A null or unsupported mode is skipped silently, so the camera keeps its default instead
        // of getting a value it does not list.
        if (focusMode != null && contains(parameters.getSupportedFocusModes(), focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && contains(parameters.getSupportedFlashModes(), flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);

        previewSize = size;
        // Both orientation and degrees are multiples of 90, so angle is too; 270 becomes 3 quarter
        // turns.
        rotation = angle / 90;
        // Four buffers in turn: one being filled, one being read, two spare.
        camera.setPreviewCallbackWithBuffer(frameProcessor);
        // NV21 uses 12 bits per pixel, so 1280x960 needs 1280*960*12/8 = 1843200 bytes, plus one
        // extra byte.
        int bufferSize = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        for (int i = 0; i < 4; i++) {
            camera.addCallbackBuffer(new byte[bufferSize]);
        }
        return camera;
    }

    /**
     * Treats a null list, from a camera that reports no modes, as not containing the mode.
     */
    private static boolean contains(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }
}
