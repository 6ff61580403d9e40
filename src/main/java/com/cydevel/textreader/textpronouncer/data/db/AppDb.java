/*
 * Abstract database type whose only accessor returns the history DAO.
 */
package com.cydevel.textreader.textpronouncer.data.db;

import database.DatabaseBase;


public abstract class AppDb extends DatabaseBase {
   public abstract HistoryDao getDao();
}
