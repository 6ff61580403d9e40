/*
 * Deletes each regular file in the VoiceHistory folder of the app's external files directory and
 * then reports true to onFinished on the main thread. After each delete, VoiceUtils.scanMediaFile
 * is called with the removed file's path. Subdirectories are left alone.
 */
package app.download

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

class VoiceHistoryCleaner(
    private val appContext: Context,
    private val onFinished: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The shape the coroutine launch uses: the trailing continuation is the one a compiled
    // suspend block takes, and a fresh launch passes none.
    constructor(appContext: Context, onFinished: (Boolean) -> Unit, continuation: Continuation<*>?) : this(appContext, onFinished)

    /**
     * The scope is not used by the cleanup.
     */
    override suspend fun invoke(scope: CoroutineScope) = clean()

    suspend fun clean() {
        try {
            val dir = File(
                appContext.getExternalFilesDir(null).toString()
                        + File.separator + "VoiceHistory" + File.separator
            )
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.takeIf { it.isNotEmpty() }?.let { files ->
                    for (file in files) {
                        if (file.exists() && !file.isDirectory) {
                            // Each file has its own try, so one failing delete or scan does not
                            // stop the rest.
                            try {
                                // The path is read before deleting so the scan gets the removed
                                // file's location.
                                val path = file.absolutePath
                                file.delete()
                                VoiceUtils.scanMediaFile(appContext, path)
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result is true even when the folder is missing or a delete failed.
        withContext(Dispatchers.Main) {
            onFinished.invoke(true)
        }
    }
}
