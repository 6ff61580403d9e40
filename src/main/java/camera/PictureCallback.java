/*
 * Connects the camera's preview callback to a detector. onPreviewFrame, called by the camera,
 * leaves the latest frame in pendingFrameData. run, on its own thread, waits on lock and takes
 * that frame. It wraps the frame with the source's preview size and rotation, then feeds the
 * detector outside the lock. Every shared field is guarded by lock, and setActive(false) wakes run
 * so that it returns.
 */
package camera;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

import app.camera.CameraSource;

/**
 * Receives the camera's preview frames and runs the detector on the newest one, on the source's
 * processing thread. A frame that arrives while the detector is busy replaces the waiting one, so
 * frames are dropped rather than queued.
 */
public final class PictureCallback implements Runnable, Camera.PreviewCallback {
    public final CameraSource source;
    public final Detector<?> detector;
    private final Object lock = new Object();
    /**
     * Starts true, so run processes frames until setActive(false) is called.
     */
    private boolean active = true;
    /**
     * At most one frame waits at a time; null means none.
     */
    private byte[] pendingFrameData;

    public PictureCallback(CameraSource source, Detector<?> detector) {
        this.source = source;
        this.detector = detector;
    }

    /** Starts or ends processing; run returns once inactive. A frame still waiting is dropped. */
    public void setActive(boolean active) {
        synchronized (lock) {
            this.active = active;
            pendingFrameData = null;
            lock.notifyAll();
        }
    }

    public void release() {
        detector.release();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        synchronized (lock) {
            // The frame not yet processed is skipped, and its buffer goes back to the camera.
            if (pendingFrameData != null) {
                camera.addCallbackBuffer(pendingFrameData);
            }
            pendingFrameData = data;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        while (true) {
            byte[] data;
            Frame frame;
            synchronized (lock) {
                // The loop guards against spurious wakeups. run leaves it only when a frame is
                // waiting or processing has stopped.
                while (active && pendingFrameData == null) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        // Interrupting the thread ends run as if it had been made inactive.
                        return;
                    }
                }
                if (!active) {
                    return;
                }
                data = pendingFrameData;
                pendingFrameData = null;
                // Bytes are read as NV21 at the preview size. The wrap shares the array, so the
                // buffer goes back to the camera only after the detector is done, which the
                // finally block ensures.
                frame = new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), source.previewSize.width, source.previewSize.height, ImageFormat.NV21)
                        .setRotation(source.rotation)
                        .build();
            }
            try {
                // Detection runs outside the lock, so new frames can arrive and replace the
                // waiting one meanwhile.
                detector.receiveFrame(frame);
            } catch (Exception e) {
                // An exception from the detector is logged, and the loop goes on to the next
                // frame.
                Log.e("PictureCallback", "Exception thrown from receiver.", e);
            } finally {
                // The buffer goes back to the camera for a later frame.
                Camera camera = source.camera;
                // If the source has no camera by now, the buffer is not handed back.
                if (camera != null) {
                    camera.addCallbackBuffer(data);
                }
            }
        }
    }
}
