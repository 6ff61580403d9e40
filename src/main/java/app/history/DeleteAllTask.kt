/*
 * Wraps deleteAllHistory as a suspend lambda for a coroutine builder. invoke suspends until the
 * delete on the IO dispatcher finishes, and scope is ignored.
 */
package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that deletes every history row. The last constructor argument is the
 * continuation slot callers fill with null; it is not used.
 */
class DeleteAllTask(
    private val viewModel: HistoryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteAllHistory()
    }
}
