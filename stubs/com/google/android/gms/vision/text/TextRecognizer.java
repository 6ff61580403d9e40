// Stand-in for com.google.android.gms.vision.text.TextRecognizer (play-services-vision): recognises text with Tesseract (Tess4J).
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;
import net.sourceforge.tess4j.Tesseract;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TextRecognizer extends Detector<TextBlock> {
    private static final String DATA_PATH = "/usr/share/tesseract-ocr/5/tessdata";
    private static final String LANGUAGE = "eng";

    private final Engine engine = new Engine();

    private TextRecognizer() {
    }

    /** Blocks in reading order as Tesseract finds them, keyed 0, 1, 2, ... */
    @Override
    public SparseArray<TextBlock> detect(Frame frame) {
        Frame.Metadata metadata = frame.getMetadata();
        int width = metadata.getWidth();
        int height = metadata.getHeight();
        byte[] grey = new byte[width * height];
        Bitmap bitmap = frame.getBitmap();
        if (bitmap != null) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                grey[i] = (byte) ((77 * ((p >> 16) & 0xff) + 150 * ((p >> 8) & 0xff) + 29 * (p & 0xff)) >> 8);
            }
        } else {
            // A frame from image data needs at least width×height bytes, or this throws
            // BufferUnderflowException; any bytes past that are ignored.
            ByteBuffer data = frame.getGrayscaleImageData().duplicate();
            data.rewind();
            data.get(grey);
        }
        int rotation = metadata.getRotation() & 3;
        grey = rotate(grey, width, height, rotation);
        if (rotation % 2 == 1) {
            int swap = width;
            width = height;
            height = swap;
        }
        List<TextBlock> blocks;
        synchronized (engine) {
            blocks = engine.read(grey, width, height);
        }
        SparseArray<TextBlock> result = new SparseArray<>();
        for (TextBlock block : blocks) {
            result.append(result.size(), block);
        }
        return result;
    }

    /** Operational when Tesseract's English data is installed. */
    @Override
    public boolean isOperational() {
        // This only checks that the English data file exists; the library instead reports whether
        // its native recognition code has been downloaded.
        return new File(DATA_PATH, LANGUAGE + ".traineddata").isFile();
    }

    /** Releases the processor and Tesseract's native instance; a later detect starts a new one. */
    @Override
    public void release() {
        super.release();
        synchronized (engine) {
            engine.close();
        }
    }

    /** Turns a width x height grey image by the given quarter turns clockwise. */
    private static byte[] rotate(byte[] grey, int width, int height, int quarterTurns) {
        if (quarterTurns == 0) {
            return grey;
        }
        byte[] turned = new byte[grey.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int target;
                if (quarterTurns == 1) {
                    target = x * height + (height - 1 - y);
                } else if (quarterTurns == 2) {
                    target = (height - 1 - y) * width + (width - 1 - x);
                } else {
                    target = (width - 1 - x) * height + y;
                }
                turned[target] = grey[y * width + x];
            }
        }
        return turned;
    }

    public static class Builder {
        /**
         * The context is not used here; the library's builder uses it to load the recognizer.
         */
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }

    /** One Tesseract instance, kept initialised between frames; one recognition gives blocks, lines and words. */
    private static final class Engine extends Tesseract {
        private boolean initialised;

        Engine() {
            setDatapath(DATA_PATH);
            setLanguage(LANGUAGE);
            // Tesseract's API defaults to one block a page; automatic segmentation gives one block a region.
            setPageSegMode(ITessAPI.TessPageSegMode.PSM_AUTO);
        }

        /**
         * Recognition always uses Tesseract with English data, whatever the script of the text, so
         * results differ from the library's.
         */
        List<TextBlock> read(byte[] grey, int width, int height) {
            if (!initialised) {
                init();
                initialised = true;
            }
            ByteBuffer image = ByteBuffer.allocateDirect(grey.length);
            image.put(grey).flip();
            setImage(width, height, image, 8);
            TessAPI api = getAPI();
            api.TessBaseAPIRecognize(getHandle(), null);
            List<TextBlock> blocks = new ArrayList<>();
            ITessAPI.TessResultIterator results = api.TessBaseAPIGetIterator(getHandle());
            if (results == null) {
                return blocks;
            }
            ITessAPI.TessPageIterator page = api.TessResultIteratorGetPageIterator(results);
            api.TessPageIteratorBegin(page);
            TextBlock block = null;
            Line line = null;
            do {
                if (block == null || api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK) == ITessAPI.TRUE) {
                    block = new TextBlock(box(api, page, ITessAPI.TessPageIteratorLevel.RIL_BLOCK));
                    blocks.add(block);
                }
                if (line == null || api.TessPageIteratorIsAtBeginningOf(page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE) == ITessAPI.TRUE) {
                    line = new Line(box(api, page, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE));
                    block.lines.add(line);
                }
                Pointer text = api.TessResultIteratorGetUTF8Text(results, ITessAPI.TessPageIteratorLevel.RIL_WORD);
                if (text != null) {
                    String word = text.getString(0).trim();
                    api.TessDeleteText(text);
                    if (!word.isEmpty()) {
                        line.elements.add(new Element(word, box(api, page, ITessAPI.TessPageIteratorLevel.RIL_WORD)));
                    }
                }
            } while (api.TessPageIteratorNext(page, ITessAPI.TessPageIteratorLevel.RIL_WORD) == ITessAPI.TRUE);
            api.TessResultIteratorDelete(results);
            // Tesseract also reports blocks and lines with no word in them: drop those.
            for (TextBlock each : blocks) {
                each.lines.removeIf(l -> l.elements.isEmpty());
            }
            blocks.removeIf(b -> b.lines.isEmpty());
            return blocks;
        }

        void close() {
            if (initialised) {
                dispose();
                initialised = false;
            }
        }

        private static Rect box(TessAPI api, ITessAPI.TessPageIterator page, int level) {
            IntBuffer left = IntBuffer.allocate(1);
            IntBuffer top = IntBuffer.allocate(1);
            IntBuffer right = IntBuffer.allocate(1);
            IntBuffer bottom = IntBuffer.allocate(1);
            api.TessPageIteratorBoundingBox(page, level, left, top, right, bottom);
            return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
        }
    }
}
