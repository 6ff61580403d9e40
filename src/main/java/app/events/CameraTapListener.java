/*
 * Turns a confirmed single tap on CameraActivity's overlay into a text selection. The tap's raw
 * screen coordinates pick a graphic from the overlay. A graphic with non-empty recognized text
 * sends that text back with isUri false and RESULT_OK and finishes the activity. A graphic with no
 * text shows the tap_to_select_text hint.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.vision.text.TextBlock;
import com.cydevel.textreader.textpronouncer.R;
import com.cydevel.textreader.textpronouncer.ui.uiactivity.CameraActivity;
import com.cydevel.textreader.textpronouncer.utils.ocr.GraphicOverlay;

import app.camera.OverlayGraphic;
import app.download.VoiceUtils;

public final class CameraTapListener extends GestureDetector.SimpleOnGestureListener {
    public final CameraActivity this$0;

    public CameraTapListener(final CameraActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        float rawX = motionEvent.getRawX();
        float rawY = motionEvent.getRawY();
        CameraActivity activity = this.this$0;
        boolean handled = false;
        TextBlock text = null;
        try {
            GraphicOverlay overlay = activity.getBinding().overlay;
            if (overlay != null) {
                OverlayGraphic graphic = overlay.findGraphicAt(rawX, rawY);
                if (graphic != null) {
                    text = graphic.text;
                    if (text != null) {
                        String value = text.getValue();
                        // An empty string sends nothing back but still counts as handled, since
                        // text is non-null.
                        if (value.length() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra("text", value);
                            intent.putExtra("isUri", false);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        }
                    } else {
                        String string = activity.getString(R.string.tap_to_select_text);
                        VoiceUtils.showToast(activity, string);
                    }
                }
            }
        } catch (Exception e) {
            // a failed lookup counts as no text tapped
        }
        // handled is never set, so the result is true when the tapped graphic had text, and
        // otherwise it is whatever the default listener returns.
        return text != null || super.onSingleTapConfirmed(motionEvent) ? true : handled;
    }
}
