/*
 * Closes the wrapped file stream on the IO dispatcher, so the calling coroutine's thread does not
 * block.
 */
package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream

class StreamFlusher(
    private val stream: FileOutputStream,
) {
    suspend fun flush() {
        withContext(Dispatchers.IO) {
            stream.close()
        }
    }
}
