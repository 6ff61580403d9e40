/*
 * Copies a document picked by URI into a temp file in the app's external files directory and hands
 * its path to DocumentTextExtractor, which shares one StringBuilder with this class.
 * importDocument first empties that directory, picks an extension from the URI suffix or else its
 * MIME type, streams the bytes into temp plus that extension, then runs the extractor on the file.
 * The extractor is then called once more with two nulls whatever happened, and the builder goes to
 * onFinished on the main thread.
 */
package app.download

import android.net.Uri
import app.util.MimeUtils
import com.cydevel.textreader.textpronouncer.base.AppClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.io.File
import java.io.FileOutputStream

class DocumentImporter(
    private val uri: Uri,
    private val onFinished: (StringBuilder) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The shape the coroutine launch uses. The callback may be a Java Function1, whose result
    // Kotlin sees as Any?.
    constructor(uri: Uri, onFinished: (StringBuilder) -> Any?, continuation: Continuation<*>?) : this(uri, { builder: StringBuilder -> onFinished(builder); Unit })

    /**
     * The launch scope is passed on so the extractor can be built with it.
     */
    override suspend fun invoke(scope: CoroutineScope) = importDocument(scope)

    suspend fun importDocument(scope: CoroutineScope) {
        val textBuilder = StringBuilder()
        val context = AppClass.appContext!!
        val textExtractor = DocumentTextExtractor(textBuilder, scope)
        val temp =
            File(context.getExternalFilesDir(null).toString() + "")
        // Every entry directly under the external files directory is deleted first, so a temp file
        // from an earlier import does not linger, whatever its extension.
        if (temp.isDirectory) {
            temp.list()?.forEach { name ->
                File(temp, name).delete()
            }
        }
        try {
            val contentResolver = context.getContentResolver()
            if (contentResolver != null) {
                val openInputStream = contentResolver.openInputStream(uri)
                if (openInputStream != null) {
                    var extension = ""
                    val uriString = uri.toString()
                    if (uriString.endsWith(".pdf")) {
                        extension = ".pdf"
                    }
                    if (uriString.endsWith(".txt")) {
                        extension = ".txt"
                    }
                    if (uriString.endsWith(".docx")) {
                        extension = ".docx"
                    }
                    if (uriString.endsWith(".doc")) {
                        extension = ".doc"
                    }
                    if (extension == "") {
                        // If the resolver reports no type, the !! throws and the catch below skips
                        // both the copy and the extraction.
                        extension = "." + MimeUtils.extensionFromMimeType(contentResolver.getType(uri)!!)
                    }
                    val file = File(
                        context.getExternalFilesDir(null),
                        File.separator + "temp" + extension
                    )
                    if (file.exists()) {
                        file.delete()
                    }
                    // Both streams are closed even when the copy fails partway.
                    openInputStream.use {
                        FileOutputStream(file).use { fileOutputStream ->
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = openInputStream.read(buffer)
                                // read returns -1 at the end of the stream, which ends the copy.
                                if (read <= 0) {
                                    break
                                }
                                fileOutputStream.write(buffer, 0, read)
                            }
                        }
                    }
                    textExtractor.invoke(file.absolutePath, extension)
                }
            }
        } catch (_: Exception) {
        }
        // This sits outside the try, so it runs even when opening, copying or extraction failed.
        textExtractor.invoke(null, null)
        withContext(Dispatchers.Main) {
            onFinished.invoke(textBuilder)
        }
    }
}
