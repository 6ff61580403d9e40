// Stand-in for com.google.android.gms.vision.Frame (play-services-vision): an image handed to a detector.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class Frame {
    private final Metadata metadata = new Metadata();
    private Bitmap bitmap;
    private ByteBuffer imageData;

    private Frame() {
    }

    public Metadata getMetadata() {
        return metadata;
    }

    /** The bitmap given to setBitmap, or null for a frame built from image data. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The image data given to setImageData (NV16, NV21 and YV12 all start with the grey Y plane), or null. */
    public ByteBuffer getGrayscaleImageData() {
        return imageData;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            frame.imageData = null;
            frame.metadata.width = bitmap.getWidth();
            frame.metadata.height = bitmap.getHeight();
            return this;
        }

        /**
         * The format is ignored and the buffer size is unchecked; the library rejects unsupported
         * formats and short buffers.
         */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.bitmap = null;
            frame.metadata.width = width;
            frame.metadata.height = height;
            return this;
        }

        /** Quarter turns clockwise that make the image upright (0 to 3). */
        public Builder setRotation(int rotation) {
            frame.metadata.rotation = rotation;
            return this;
        }

        /**
         * This gives a frame even when no image was set, where the library throws.
         */
        public Frame build() {
            return frame;
        }
    }

    public static class Metadata {
        private int width;
        private int height;
        private int rotation;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getRotation() {
            return rotation;
        }
    }
}
