/*
 * Wraps insertHistory as a suspend lambda for a coroutine builder, capturing the row and the
 * after-insert callback at construction. invoke suspends until the insert is done and the callback
 * has run.
 */
package app.history

import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that adds one history row. The last constructor argument is the continuation
 * slot callers fill with null; it is not used.
 */
class InsertHistoryTask(
    private val onInserted: () -> Unit,
    private val viewModel: HistoryViewModel,
    private val item: HistoryImportantItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.insertHistory(item, onInserted)
    }
}
