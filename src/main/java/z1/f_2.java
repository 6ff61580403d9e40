/*
 * An SQLiteOpenHelper that keeps its holder, callback and data-loss flag in final fields for
 * others to read, and leaves opening to SQLiteOpenHelper.
 */
package z1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The open helper ComponentFactory kind 4 builds (see z1.g_2); schema work is the callback's. */
public final class f_2 extends SQLiteOpenHelper {
    public final r2.f_2 holder;
    public final y1.b_2 callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, r2.f_2 holder, y1.b_2 callback, boolean allowDataLossOnRecovery) {
        // Fixed at version 1 with the default cursor factory. Because the version never rises,
        // onUpgrade is not reached, and a null name gives an in-memory database.
        super(context, name, null, 1);
        this.holder = holder;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
