package filetext

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.download.DocumentImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * Text of a document picked for TextToSpeechActivity (PDF, Word or plain text, read by
 * DocumentImporter), delivered through fileText.
 */
class FileViewModel : ViewModel() {
    private val text = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val fileText: SharedFlow<String> = text

    @Suppress("UNUSED_PARAMETER")
    suspend fun loadFileText(context: Context, uri: Uri) {
        withContext(Dispatchers.IO) {
            DocumentImporter(uri) { builder -> text.tryEmit(builder.toString()) }.importDocument(this)
        }
    }
}
