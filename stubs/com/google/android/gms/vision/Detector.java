// Stand-in for com.google.android.gms.vision.Detector (play-services-vision): detects items in frames and hands them to a processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private final Object lock = new Object();
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() {
        return true;
    }

    /** Detects in the frame and passes the result to the processor, under the lock that setProcessor takes. */
    public void receiveFrame(Frame frame) {
        synchronized (lock) {
            // A missing processor throws NullPointerException here; the vision library throws
            // IllegalStateException asking for setProcessor first.
            processor.receiveDetections(new Detections<>(detect(frame)));
        }
    }

    /** Releases the processor, if any, and drops it. */
    public void release() {
        synchronized (lock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }

    /** Replaces the processor; the previous one is released first. */
    public void setProcessor(Processor<T> processor) {
        synchronized (lock) {
            if (this.processor != null) {
                this.processor.release();
            }
            this.processor = processor;
        }
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
