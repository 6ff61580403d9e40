/*
 * Declares the Room access to the history table that the rest of the app goes through.
 * HistoryDaoImpl repeats each query's SQL string by hand, so a change to a query here has to be
 * copied there or the two will disagree.
 */
package com.cydevel.textreader.textpronouncer.data.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Reads and writes history_important_table. HistoryDaoImpl carries out each query.
 */
@Dao
public interface HistoryDao {
   /** Adds a row and returns its new itemId. */
   @Insert
   long insert(HistoryImportantItem item);

   /** Every row, newest first, updated whenever the table changes. */
   @Query("SELECT * FROM history_important_table ORDER BY itemId DESC")
   LiveData<List<HistoryImportantItem>> getAllHistory();

   /** The row with this itemId, or null if there is none. */
   @Query("Select * FROM history_important_table WHERE itemId =?")
   HistoryImportantItem getHistoryItem(long itemId);

   /**
    * Deleting an id that has no row changes nothing and raises no error.
    */
   @Query("DELETE FROM history_important_table WHERE itemId = ?")
   void deleteHistoryItem(long itemId);

   @Query("DELETE FROM history_important_table")
   void deleteAllHistory();
}
