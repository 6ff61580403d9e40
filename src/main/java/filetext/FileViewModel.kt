/*
 * Chooses between image recognition and document import by the MIME type the content resolver
 * reports. It runs either one on the IO dispatcher and publishes the resulting string through
 * fileText. loadFileText suspends until the work completes, so the caller's coroutine decides when
 * it runs and when it is cancelled.
 */
package filetext

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.download.DocumentImporter
import app.download.ImageTextExtractor
import com.google.android.gms.vision.text.TextRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * Text of a file handed to TextToSpeechActivity, delivered through fileText: an image (the camera's
 * picture handed over with "Scan Camera") is read by the text recogniser, any other file as a
 * document (PDF, Word or plain text, read by DocumentImporter).
 */
class FileViewModel : ViewModel() {
    /**
     * With no replay, a value emitted while nothing collects is dropped, so fileText must be
     * collected before loadFileText runs.
     */
    private val text = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val fileText: SharedFlow<String> = text

    suspend fun loadFileText(context: Context, uri: Uri) {
        withContext(Dispatchers.IO) {
            // A URI with no known type gives null here and so takes the document path.
            if (context.contentResolver.getType(uri)?.startsWith("image/") == true) {
                val recognizer = TextRecognizer.Builder(context).build()
                val stream = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()
                stream?.use {
                    ImageTextExtractor(it, recognizer, StringBuilder()) { builder -> text.tryEmit(builder.toString()) }
                        .extract(this)
                } ?: text.tryEmit("")
                // Each call builds its own recogniser and releases it here, also when the stream
                // could not be opened.
                recognizer.release()
            } else {
                DocumentImporter(uri) { builder -> text.tryEmit(builder.toString()) }.importDocument(this)
            }
        }
    }
}
