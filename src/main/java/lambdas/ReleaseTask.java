/*
 * Stops the camera preview held in target when run, whatever the kind. target must be a
 * CameraSourcePreview, or the cast throws ClassCastException.
 */
package lambdas;

import com.cydevel.textreader.textpronouncer.utils.ocr.CameraSourcePreview;

/**
 * Merged release runnable. Kind 21 (the only one) stops a camera preview; CameraActivity runs it
 * on a thread of its own when it pauses.
 */
public final class ReleaseTask implements Runnable {
    public final int kind;
    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((CameraSourcePreview) target).stop();
    }
}
