/*
 * Runs OCR on an image stream and appends the recognized text to a StringBuilder supplied by the
 * caller. extract decodes the stream to a bitmap and runs the TextRecognizer over one frame. It
 * orders the found blocks with a ComparatorAdapter around SortComparator.RECT_COMPARATOR and
 * writes each block's value on its own line. Whatever the outcome, onFinished then receives that
 * same builder on the main thread, so any text already in it is kept.
 */
package app.download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections

class ImageTextExtractor(
    private val stream: InputStream,
    private val recognizer: TextRecognizer,
    private val textBuilder: StringBuilder,
    private val onFinished: (StringBuilder) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The shape the coroutine launch uses. The callback may be a Java Function1, whose result
    // Kotlin sees as Any?.
    constructor(stream: InputStream, recognizer: TextRecognizer, textBuilder: StringBuilder, onFinished: (StringBuilder) -> Any?, continuation: Continuation<*>?) : this(stream, recognizer, textBuilder, { builder: StringBuilder -> onFinished(builder); Unit })

    override suspend fun invoke(scope: CoroutineScope) = extract(scope)

    suspend fun extract(scope: CoroutineScope) {
        try {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // A sample size of 2 keeps every second pixel in each direction, so a 4000 x 3000
            // image decodes to 2000 x 1500 and needs a quarter of the memory.
            options.inSampleSize = 2
            options.inScreenDensity = 120
            val bitmap = BitmapFactory.decodeStream(stream, null, options)
            if (bitmap != null) {
                // When the recognizer is not operational nothing is appended, but the bitmap is
                // still recycled below.
                if (recognizer.isOperational) {
                    // The frame takes its width and height from the bitmap.
                    val frame = Frame.Builder().setBitmap(bitmap).build()
                    val textBlocks = recognizer.detect(frame)
                    if (textBlocks.size() > 0) {
                        val arrayList = ArrayList<TextBlock>()
                        val count = textBlocks.size()
                        for (i2 in 0 until count) {
                            // Cancellation stops collecting, and the blocks already gathered are
                            // still sorted and appended.
                            if (!scope.isActive) break
                            arrayList.add(textBlocks.valueAt(i2))
                        }
                        if (arrayList.size > 0) {
                            val comparator = ComparatorAdapter(
                                SortComparator.RECT_COMPARATOR,
                                0
                            )
                            if (arrayList.size > 1) {
                                Collections.sort(arrayList, comparator)
                            }
                            for (block in arrayList) {
                                textBuilder.append(block.value)
                                textBuilder.append("\n")
                            }
                        }
                    }
                }
                bitmap.recycle()
            }
        } catch (_: Exception) {
        } catch (_: OutOfMemoryError) {
        }
        withContext(Dispatchers.Main) {
            onFinished.invoke(textBuilder)
        }
    }
}
