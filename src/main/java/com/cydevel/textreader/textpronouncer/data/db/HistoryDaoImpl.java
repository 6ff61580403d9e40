/*
 * Implements HistoryDao directly on a RoomDatabase. Writes go through statements that are built in
 * the constructor and reused; reads build a RoomSQLiteQuery and turn each cursor row into a
 * HistoryImportantItem through columnIndexes and readItem. The input_language column passes
 * through the one Converters instance both ways. Every method except getAllHistory runs
 * synchronously on the calling thread, while getAllHistory returns LiveData whose query the
 * invalidation tracker runs again each time the table changes.
 */
package com.cydevel.textreader.textpronouncer.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * HistoryDao over the app's Room database, written the way Room generates a DAO. Writes run in a
 * transaction, so the invalidation tracker tells LiveData observers about them.
 */
public final class HistoryDaoImpl implements HistoryDao {
   /**
    * Every statement and query runs against this database, and its invalidation tracker drives
    * getAllHistory.
    */
   public final RoomDatabase db;
   /**
    * One instance shared by bind and readItem for the input_language JSON.
    */
   public final Converters converters = new Converters();
   /**
    * Binds one entity per insert; insertAndReturnId gives back the row id SQLite assigned.
    */
   public final EntityInsertionAdapter<HistoryImportantItem> insertionAdapter;
   /**
    * Reused between calls through acquire and release; executeUpdateDelete binds the id on each
    * use.
    */
   public final SharedSQLiteStatement deleteItemStatement;
   public final SharedSQLiteStatement deleteAllStatement;

   /**
    * Only creates the statement holders; no SQL is compiled until a statement is first acquired.
    */
   public HistoryDaoImpl(RoomDatabase db) {
      this.db = db;
      this.insertionAdapter = new EntityInsertionAdapter<HistoryImportantItem>(db) {
         @Override
         protected String createQuery() {
            // nullif turns an itemId of 0 into NULL, so AUTOINCREMENT assigns the id.
            return "INSERT OR ABORT INTO `history_important_table` (`itemId`,`input_text`,`input_language`,`created_date`,`created_time`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, HistoryImportantItem entity) {
            // Any non-zero itemId is inserted as given, so inserting an item whose id already
            // exists aborts with a constraint error instead of replacing the row.
            statement.bindLong(1, entity.itemId);
            // bindString does not accept null; the entity's non-null Kotlin String fields keep
            // that true.
            statement.bindString(2, entity.inputText);
            statement.bindString(3, converters.fromLanguage(entity.inputLanguage));
            statement.bindString(4, entity.date);
            statement.bindString(5, entity.time);
         }
      };
      this.deleteItemStatement = new SharedSQLiteStatement(db) {
         @Override
         protected String createQuery() {
            return "DELETE FROM history_important_table WHERE itemId = ?";
         }
      };
      this.deleteAllStatement = new SharedSQLiteStatement(db) {
         @Override
         protected String createQuery() {
            return "DELETE FROM history_important_table";
         }
      };
   }

   @Override
   public final long insert(HistoryImportantItem item) {
      // Throws if the calling thread is inside a suspending Room transaction, before any
      // transaction is opened here.
      db.assertNotSuspendingTransaction();
      db.beginTransaction();
      try {
         long itemId = insertionAdapter.insertAndReturnId(item);
         // The insert is committed only if this line is reached; if insertAndReturnId throws,
         // endTransaction in the finally block rolls it back.
         db.setTransactionSuccessful();
         return itemId;
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public final LiveData<List<HistoryImportantItem>> getAllHistory() {
      // Acquired once per LiveData with nothing to bind; every run of call() reuses the same
      // object.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_important_table ORDER BY itemId DESC", 0);
      // Watches only history_important_table, and false means the runs are not wrapped in a
      // transaction. Each committed write to the table makes the LiveData run call() again while
      // it has active observers.
      return db.getInvalidationTracker().createLiveData(new String[] {"history_important_table"}, false,
              new Callable<List<HistoryImportantItem>>() {
                 @Override
                 public List<HistoryImportantItem> call() {
                    // The cursor is read straight from the database rather than copied first, and
                    // no cancellation signal is passed.
                    Cursor cursor = DBUtil.query(db, query, false, null);
                    try {
                       // Looked up once per run rather than once per row; a missing column throws
                       // IllegalArgumentException.
                       int[] columns = columnIndexes(cursor);
                       // Always an ArrayList: the history screen copies the list as one.
                       List<HistoryImportantItem> items = new ArrayList<>(cursor.getCount());
                       while (cursor.moveToNext()) {
                          items.add(readItem(cursor, columns));
                       }
                       // An empty table gives an empty list, never null.
                       return items;
                    } finally {
                       cursor.close();
                    }
                 }

                 // The query is kept for every re-run of the LiveData and goes back to the pool
                 // only when the LiveData itself is collected.
                 @Override
                 protected void finalize() {
                    query.release();
                 }
              });
   }

   @Override
   public final HistoryImportantItem getHistoryItem(long itemId) {
      // Acquired for each call and released in the finally block, so the pooled query goes back
      // even when reading throws.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM history_important_table WHERE itemId =?", 1);
      query.bindLong(1, itemId);
      db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(db, query, false, null);
      try {
         int[] columns = columnIndexes(cursor);
         // itemId is the primary key, so at most one row matches and only the first is read.
         return cursor.moveToFirst() ? readItem(cursor, columns) : null;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final void deleteHistoryItem(long itemId) {
      executeUpdateDelete(deleteItemStatement, itemId);
   }

   @Override
   public final void deleteAllHistory() {
      // null tells executeUpdateDelete that this statement has no placeholder to bind.
      executeUpdateDelete(deleteAllStatement, null);
   }

   // Runs a shared DELETE statement in a transaction; itemId, when given, is bound to its one "?".
   private void executeUpdateDelete(SharedSQLiteStatement shared, Long itemId) {
      // Checked before the statement is acquired, so a failure here leaves the shared statement
      // untouched.
      db.assertNotSuspendingTransaction();
      // Gives out the cached compiled statement when it is free and a new one otherwise; the outer
      // finally returns it even when the transaction fails.
      SupportSQLiteStatement statement = shared.acquire();
      if (itemId != null) {
         statement.bindLong(1, itemId);
      }
      try {
         db.beginTransaction();
         try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
         } finally {
            db.endTransaction();
         }
      } finally {
         shared.release(statement);
      }
   }

   // Column positions of itemId, input_text, input_language, created_date and created_time.
   private static int[] columnIndexes(Cursor cursor) {
      // readItem reads this array by position, so the entries must keep this order or values land
      // in the wrong constructor arguments.
      return new int[] {
              CursorUtil.getColumnIndexOrThrow(cursor, "itemId"),
              CursorUtil.getColumnIndexOrThrow(cursor, "input_text"),
              CursorUtil.getColumnIndexOrThrow(cursor, "input_language"),
              CursorUtil.getColumnIndexOrThrow(cursor, "created_date"),
              CursorUtil.getColumnIndexOrThrow(cursor, "created_time")
      };
   }

   private HistoryImportantItem readItem(Cursor cursor, int[] columns) {
      // Each column must hold a value, because the non-null Kotlin parameters reject null, and
      // input_language must hold JSON that Converters can parse.
      return new HistoryImportantItem(cursor.getLong(columns[0]), cursor.getString(columns[1]),
              converters.toLanguage(cursor.getString(columns[2])), cursor.getString(columns[3]),
              cursor.getString(columns[4]));
   }
}
