/*
 * Wraps deleteHistory as a suspend lambda for a coroutine builder, capturing the id at
 * construction. invoke suspends until the delete on the IO dispatcher finishes, and scope is
 * ignored.
 */
package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that deletes the history row with itemId. The last constructor argument is the
 * continuation slot callers fill with null; it is not used.
 */
class DeleteOneTask(
    private val viewModel: HistoryViewModel,
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteHistory(itemId)
    }
}
