package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.DataInputStream
import java.io.File
import java.net.URL
import java.net.URLConnection
import kotlin.math.min
import kotlin.coroutines.Continuation

/**
 * Downloads text in 150-character segments to a file, clipping on last spaces or new lines
 * @param file Output file
 * @param url User text to be analyzed, validated and converted to 150 char segments
 * @param only_gps When true, the segment callbacks are skipped
 * @param onSegments Callback invoked with the segmented list and the whole text
 * @param lang Language passed to the request URL
 * @param onSegmentCompleted Completed segment response
 * @param onComplete Invoked with the output file when the task ends, also after a failure
 */
suspend fun CoroutineScope.downloadPages(
    file: File,
    url: String,
    only_gps: Boolean,
    onSegments: (queue: List<String>, url: String) -> Unit,
    lang: String,
    onSegmentCompleted: suspend () -> Unit,
    onComplete: (file: File) -> Unit) = withContext(Dispatchers.IO) {

    // The text is split into segments, one request per segment, and every response is appended to
    // this one stream in order.
    try {
        val fos = file.outputStream()
        val segments = mutableListOf<String>()

        if (url.length > 150) {

            // Limit requests to 150 chars and remove unfinished words
            run breaking_down@{
                try {
                    var x = 0

                    do {
                        // Leaving early here also skips the final tail added after the loop.
                        if (x >= url.length || !isActive) return@breaking_down
                        segments.add(url.substring(x, min(x + 150, url.length)))

                        // break down long strings
                        val last = segments.size -1
                        val url_end = segments[last]

                        // Cutting at the last space keeps the leading space, because url_end[0] is
                        // already ' '.
                        if (url_end.startsWith(" ")) {
                            if (url_end.substring(1).contains(" ")) {
                                // make a separated phrase start with a space
                                segments[last] = " " + url_end.substring(0, url_end.lastIndexOf(' ')).substring(1)
                            }
                        }

                        else if (url_end.contains(" ") || url_end.contains("\n")) {
                            // Cuts at the later of the last space and the first newline at index 6
                            // or beyond. With no newline, indexOf returns -1, so the space wins; with
                            // neither (-1), the segment stays whole.
                            val end = if (url_end.lastIndexOf(' ') > url_end.indexOf("\n", 6)) {
                                url_end.lastIndexOf(' ')}
                                else {
                                    url_end.indexOf("\n", 6)
                                }
                            if (end >= 0) segments[last] = url_end.substring(0, end)
                        }

                        else if (url_end.contains(" ")) {
                            segments[last] = url_end.substring(0, url_end.lastIndexOf(' '))
                        }

                        else if (url_end.contains("\n")) {
                            segments[last] = url_end.substring(0, url_end.indexOf("\n",6))
                        }

                        // Advance only by the kept length, so the clipped words begin the next
                        // segment. For example, a cut at 140 of 150 sets x to 140.
                        x += segments[last].length

                    } while (url.length >= x + 150)

                    // The loop stops with fewer than 150 characters left; they form the last
                    // segment.
                    segments.add(url.substring(x, min(x + 150, url.length)))
                } catch (e: Exception) {
                } catch (err: OutOfMemoryError) {
                }

            }
        } else {
            segments.add(url)
        }

        if (!only_gps) withContext(Dispatchers.Main) { onSegments(segments, url)}

        segments.forEach {

            try {
                val conn = URL(VoiceUtils.buildTtsUrl(it, lang)).openConnection() as URLConnection

                conn.setRequestProperty("Accept-Charset", "UTF-8")
                conn.addRequestProperty("User-Agent", "Mozilla/5.0")
                DataInputStream(conn.inputStream).apply {

                    val buffer = ByteArray(1024)

                    try {
                        var bytesRead: Int
                        // read returns -1 at end of stream, which ends the loop.
                        while (read(buffer).also { bytesRead = it } > 0) {

                            fos.write(buffer, 0, bytesRead)
                        }
                    } catch (e: Exception) {
                    } catch (err: OutOfMemoryError) {
                    }

                    try {
                        close()
                    } catch (e: Exception) {
                    } catch (err: OutOfMemoryError) {
                    }
                }
            } catch (e: Exception) {
                // A failed segment is logged and skipped, and the remaining segments still
                // download.
                e.printStackTrace()
            }

            // Reported after each segment, including a failed one.
            if (!only_gps) withContext(Dispatchers.Main) { onSegmentCompleted() }
        }

        withContext(Dispatchers.Main) { fos.close() }
    } catch (e: Exception) {
        // A failure ends the download; the file is still reported below
    } catch (err: OutOfMemoryError) {}

    // Always runs, even after a caught failure.
    withContext(Dispatchers.Main) { onComplete(file) }
}

/**
 * downloadPages as a coroutine block, in the shape the launch uses (the trailing continuation is
 * the one a compiled suspend block takes; a fresh launch passes none). onSizes gets the number of
 * segments and the length of the whole text.
 */
class PageDownloadTask(
    private val file: File,
    private val text: String,
    private val onlyGps: Boolean,
    private val onSizes: (Int, Int) -> Unit,
    private val lang: String,
    private val onSegmentCompleted: suspend () -> Unit,
    private val onComplete: (File) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.downloadPages(file, text, onlyGps, { segments, whole -> onSizes(segments.size, whole.length) }, lang, onSegmentCompleted, onComplete)
    }
}
