/*
 * Builds a list of AudioFile entries for the regular files in the VoiceHistory folder under the
 * app's external files directory and passes it to onFinished on the main thread. Files are sorted
 * with a ComparatorAdapter around SortComparator.FILE_TIME_COMPARATOR, and the finished list is
 * then reversed. A missing or empty folder gives an empty list.
 */
package app.download

import android.app.Activity
import app.audio.AudioFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class VoiceHistoryLoader(
    private val activity: Activity,
    private val onFinished: (ArrayList<AudioFile>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The shape the coroutine launch uses: the trailing continuation is the one a compiled
    // suspend block takes, and a fresh launch passes none.
    constructor(activity: Activity, onFinished: (ArrayList<AudioFile>) -> Unit, continuation: Continuation<*>?) : this(activity, onFinished)

    /**
     * The scope is ignored, and the work goes to the no-argument operator invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val arrayList = ArrayList<AudioFile>()
        try {
            val dir = File(
                activity.getExternalFilesDir(null).toString()
                        + File.separator + "VoiceHistory" + File.separator
            )
            if (dir.exists() && dir.isDirectory) {
                dir.listFiles()?.takeIf { it.isNotEmpty() }?.let { files ->
                    try {
                        // If sorting throws, the order that listFiles returned is kept and loading
                        // goes on.
                        Arrays.sort(
                            files,
                            ComparatorAdapter(
                                SortComparator.FILE_TIME_COMPARATOR,
                                1
                            )
                        )
                    } catch (_: Exception) {
                    }
                    for (file in files) {
                        // Entries with empty names, directories and files that are gone since the
                        // listing are skipped.
                        if (!file.name.isNullOrEmpty() && file.exists() && !file.isDirectory) {
                            val audioFile = AudioFile(file)
                            arrayList.add(audioFile)
                        }
                    }
                    if (arrayList.isNotEmpty()) {
                        // Reversing runs after the walk, so a completed walk delivers the files in
                        // the opposite of the comparator's order.
                        Collections.reverse(arrayList)
                    }
                }
            }
        } catch (_: Exception) {
        }
        // An exception during the walk still ends up here, delivering the files added before it.
        withContext(Dispatchers.Main) {
            onFinished.invoke(arrayList)
        }
    }
}
