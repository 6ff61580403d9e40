/*
 * Splits a string into pieces no longer than chunkSize, cutting each piece back to its last space
 * or line break, and hands the list to onFinished on the main thread. Text no longer than
 * chunkSize becomes one piece. Each cut leaves its separator at the front of the next piece, so an
 * uncancelled run's pieces joined in order give the original text back.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class TextChunker(
    private val text: String,
    private val chunkSize: Int,
    private val onFinished: (ArrayList<String>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The shape the coroutine launch uses: the trailing continuation is the one a compiled
    // suspend block takes, and a fresh launch passes none.
    constructor(text: String, chunkSize: Int, onFinished: (ArrayList<String>) -> Unit, continuation: Continuation<*>?) : this(text, chunkSize, onFinished)

    override suspend fun invoke(scope: CoroutineScope) = chunk(scope)

    suspend fun chunk(scope: CoroutineScope) {
        // If even the empty list cannot be allocated, the method returns without calling
        // onFinished; the same happens further down when the short text cannot be added.
        val list = try {
            ArrayList<String>()
        } catch (_: java.lang.OutOfMemoryError) {
            return
        }

        run {
            if (text.length > chunkSize) {
                try {
                    var startIndex = 0
                    do {
                        // On cancellation the run block is left early, skipping the tail, and the
                        // pieces made so far are still delivered.
                        if (startIndex >= text.length || !scope.isActive) {
                            return@run
                        }
                        list.add(
                            text.substring(
                                startIndex,
                                minOf(startIndex + chunkSize, text.length)
                            )
                        )
                        // Cut the chunk back to its last space or line break
                        val currentItem = list[list.size - 1]
                        // A chunk that begins with the separator left by the previous cut must not
                        // be cut at index 0. That would give an empty chunk and no progress. If it
                        // has no other separator, it stays whole.
                        if (currentItem.startsWith(" ")) {
                            if (currentItem.substring(1).contains(" ")) {
                                list[list.size - 1] = " " + currentItem.substring(
                                    0,
                                    currentItem.lastIndexOf(' ')
                                ).substring(1)
                            }
                        } else if (currentItem.contains(" ") || currentItem.contains("\n")) {
                            // The cut goes at whichever separator comes last. Example with
                            // chunkSize 5 and text "aaa bbb ccc": the window "aaa b" is cut at
                            // index 3 to "aaa", the next window " bbb " keeps its leading space
                            // and becomes " bbb", and the tail is " ccc".
                            val x = if (currentItem.lastIndexOf(' ') > currentItem.lastIndexOf(
                                    "\n"
                                )
                            ) {
                                currentItem.lastIndexOf(' ')
                            } else {
                                currentItem.lastIndexOf("\n")
                            }
                            // An index of 0 means the only separator opens the piece, so the piece
                            // stays whole instead of becoming empty.
                            if (x > 0) list[list.size - 1] = currentItem.substring(0, x)
                        } else if (currentItem.contains(" ")) {
                            list[list.size - 1] =
                                currentItem.substring(0, currentItem.lastIndexOf(' '))
                        } else if (currentItem.contains("\n")) {
                            list[list.size - 1] =
                                currentItem.substring(0, currentItem.lastIndexOf("\n"))
                        }
                        // Advancing by the cut piece's length, not by chunkSize, makes the
                        // separator and the text dropped by the cut start the next window.
                        startIndex += list[list.size - 1].length
                    } while (text.length >= startIndex + chunkSize)
                    list.add(
                        text.substring(
                            startIndex,
                            minOf(startIndex + chunkSize, text.length)
                        )
                    )
                } catch (_: Exception) {
                } catch (_: java.lang.OutOfMemoryError) {
                }
            } else {
                try {
                    list.add(text)
                } catch (_: java.lang.OutOfMemoryError) {
                    return
                }
            }
        }

        try {
            // The list is delivered even when an exception stopped chunking, holding the pieces
            // made before it.
            withContext(Dispatchers.Main) {
                onFinished.invoke(list)
            }
        } catch (_: java.lang.OutOfMemoryError) {
        }
    }
}
