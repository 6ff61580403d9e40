/*
 * Concrete database that opens its SQLite file through the configured helper factory and hands out
 * one shared HistoryDaoImpl. createOpenHelper wraps a RoomOpenHelper built with SchemaDelegate in
 * the configuration the factory needs. Invalidation tracking covers only history_important_table,
 * which is also the only table clearAllTables empties. No auto-migrations, migration specs or type
 * converters are declared.
 */
package com.cydevel.textreader.textpronouncer.data.db;

import android.content.Context;

import app.db.schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import runtime.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class AppDb_Impl extends AppDb {
   /**
    * volatile makes a DAO written inside the lock visible, fully built, to threads that take the
    * unlocked fast path in getDao.
    */
   public volatile HistoryDaoImpl dao;

   // Lazily creates the DAO once, with double-checked locking
   @Override
   public final HistoryDao getDao() {
      if (this.dao != null) {
         return this.dao;
      }
      HistoryDaoImpl created;
      synchronized (this) {
         // Checked again under the lock because another thread may have created the DAO after the
         // first check.
         if (this.dao == null) {
            this.dao = new HistoryDaoImpl(this);
         }
         created = this.dao;
      }
      return created;
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 1),
              "5d1f3d1226753eba90cbfeddb43a1de1", "d5d5222256844d237ab62a83b1d37da1");
      Context context = config.context;
      Intrinsics.f("context", context);
      SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   @Override
   public final void clearAllTables() {
      // Must be called off the main thread.
      super.assertNotMainThread();
      SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         db.execSQL("DELETE FROM `history_important_table`");
         super.setTransactionSuccessful();
      } finally {
         // endTransaction runs even if the delete throws, and without setTransactionSuccessful the
         // delete is rolled back.
         super.endTransaction();
         // A full WAL checkpoint followed by VACUUM reclaims the deleted pages; VACUUM is skipped
         // while a transaction is still open because SQLite cannot vacuum inside one.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so there are no shadow tables or views and only the one table is
      // watched.
      return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "history_important_table");
   }

   @Override
   public final List getAutoMigrations(Map map) {
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      Map map = new HashMap();
      // HistoryDao is listed with an empty list, so it needs no type converters.
      map.put(HistoryDao.class, Collections.emptyList());
      return map;
   }
}
