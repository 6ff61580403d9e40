/*
 * Draws the text blocks the vision detector finds in each camera frame onto a GraphicOverlay.
 * Every batch first empties the overlay and then adds one OverlayGraphic per block, so only the
 * newest frame is shown; release empties the overlay again.
 */
package camera;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.cydevel.textreader.textpronouncer.utils.ocr.GraphicOverlay;

import app.camera.OverlayGraphic;

/**
 * Shows each frame's recognised text blocks on the overlay, replacing those of the frame before.
 */
public final class TextProcessor implements Detector.Processor<TextBlock> {
    public final GraphicOverlay graphicOverlay;

    public TextProcessor(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        graphicOverlay.clear();
        SparseArray<TextBlock> items = detections.getDetectedItems();
        // SparseArray is walked by position with valueAt, because its keys need not run from 0
        // without gaps.
        for (int i = 0; i < items.size(); i++) {
            graphicOverlay.add(new OverlayGraphic(graphicOverlay, items.valueAt(i)));
        }
    }

    /** Clears the overlay. */
    @Override
    public void release() {
        graphicOverlay.clear();
    }
}
