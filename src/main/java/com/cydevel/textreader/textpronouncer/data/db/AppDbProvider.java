/*
 * Opens the Room database of read-aloud history under DATABASE_NAME with AppDb as its schema; the
 * class only holds this static factory. Each call to build makes a new database instance, so
 * callers keep and share the one they get.
 */
package com.cydevel.textreader.textpronouncer.data.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Builds the app's history database (the app component's AppDb binding).
 */
public final class AppDbProvider {
   public static final String DATABASE_NAME = "text_history.db";

   private AppDbProvider() {
   }

   /**
    * Main-thread queries are allowed because MainActivity reads a history row by id directly in
    * its activity-result callback.
    */
   public static AppDb build(Context context) {
      return Room.databaseBuilder(context, AppDb.class, DATABASE_NAME).allowMainThreadQueries().build();
   }
}
