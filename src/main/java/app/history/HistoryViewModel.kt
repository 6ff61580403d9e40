/*
 * Forwards each change to the Reporter inside withContext(Dispatchers.IO), which suspends the
 * caller until the blocking call returns. It exposes the Reporter's LiveData as it is.
 */
package app.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The history list and its changes, for the main, text-to-speech and history screens. The
 * database work runs on the IO dispatcher.
 */
class HistoryViewModel(private val reporter: Reporter) : ViewModel() {
    /**
     * This is the same LiveData object the Reporter's val holds.
     */
    @JvmField
    val historyItems: LiveData<List<HistoryImportantItem>> = reporter.historyItems

    /** Adds the row, then calls onInserted back on the caller's dispatcher. */
    suspend fun insertHistory(item: HistoryImportantItem, onInserted: () -> Unit) {
        withContext(Dispatchers.IO) { reporter.insert(item) }
        // Runs only if the insert returned normally; an exception from reporter.insert skips this
        // call and propagates.
        onInserted()
    }

    suspend fun deleteHistory(itemId: Long) {
        withContext(Dispatchers.IO) { reporter.delete(itemId) }
    }

    suspend fun deleteAllHistory() {
        withContext(Dispatchers.IO) { reporter.deleteAll() }
    }
}
