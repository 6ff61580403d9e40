package com.cydevel.textreader.textpronouncer.data.db;

import room.RoomDatabase;

import history.HistoryDao;

/**
 * Room database whose only DAO is HistoryDao.
 */
public abstract class AppDb extends RoomDatabase {
   public abstract HistoryDao getDao();
}
