/*
 * Forwards each call straight to HistoryDao, with no caching or checks. historyItems is fetched
 * from the DAO once, when the Reporter is built, and the same object is returned after that.
 */
package app.history

import androidx.lifecycle.LiveData
import com.cydevel.textreader.textpronouncer.data.db.HistoryDao
import com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem

/**
 * The history repository: a thin layer over HistoryDao. Its calls block, so callers make them
 * off the main thread.
 */
class Reporter(private val dao: HistoryDao) {
    /** Every history row, newest first. */
    val historyItems: LiveData<List<HistoryImportantItem>> = dao.getAllHistory()

    fun insert(item: HistoryImportantItem): Long = dao.insert(item)

    fun delete(itemId: Long) = dao.deleteHistoryItem(itemId)

    fun deleteAll() = dao.deleteAllHistory()
}
