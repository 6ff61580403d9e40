/*
 * Recognises text in an image on the IO dispatcher and publishes one string per call through
 * scannedText. The recogniser is created for the first image that opens and kept in a field for
 * later calls. It is released when the view model is cleared.
 */
package imagetext

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import app.download.ImageTextExtractor
import com.google.android.gms.vision.text.TextRecognizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * Text recognised in an image handed to TextToSpeechActivity (the camera's cropped picture), read
 * by ImageTextExtractor as the main screen does, delivered through scannedText. An image that
 * cannot be opened gives "".
 */
class UriViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * With no replay, a value emitted while nothing collects is lost, so scannedText must be
     * collected before loadUriText runs.
     */
    private val text = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val scannedText: SharedFlow<String> = text
    private var recognizer: TextRecognizer? = null

    suspend fun loadUriText(uri: Uri) {
        val context = getApplication<Application>()
        withContext(Dispatchers.IO) {
            // runCatching turns any failure to open, such as a missing file or a refused
            // permission, into null, which is reported as an empty string.
            val stream = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()
            if (stream == null) {
                text.tryEmit("")
            } else {
                val textRecognizer = recognizer ?: TextRecognizer.Builder(context).build().also { recognizer = it }
                stream.use {
                    ImageTextExtractor(it, textRecognizer, StringBuilder()) { builder -> text.tryEmit(builder.toString()) }
                        .extract(this)
                }
            }
        }
    }

    override fun onCleared() {
        recognizer?.release()
    }
}
