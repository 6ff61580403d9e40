/*
 * Opens three protected parts of androidx.room.RoomDatabase to outside callers. The field holding
 * the opened database handle becomes writable, and the registered callbacks become readable as the
 * very list Room holds. The invalidation-tracker setup becomes public while still running Room's
 * own code.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * androidx.room.RoomDatabase with the protected members that the app's schema delegate
 * (app.db.schema.SchemaDelegate, outside this class) reaches, opened to it.
 */
public abstract class DatabaseBase extends RoomDatabase {

    public final void setDatabase(SupportSQLiteDatabase database) {
        mDatabase = database;
    }

    public final List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
        super.internalInitInvalidationTracker(database);
    }
}
