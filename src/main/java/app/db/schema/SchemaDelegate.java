package app.db.schema;

import androidx.work.impl.WorkDatabase_Impl;

import com.cydevel.textreader.textpronouncer.data.db.AppDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import util.ViewBindingHelper;
import database.DatabaseBase;
import database.Delegate;
import database.ValidationResult;
import table.ColumnInfo;
import table.ForeignKey;
import table.Index;
import table.TableInfo;
import sqlite.SupportDb;

/**
 * Schema delegate shared by the WorkManager database (variant 0) and the app's
 * history database (any other variant).
 */
public final class SchemaDelegate extends Delegate {
    /**
     * 0 selects the WorkManager schema. Every other value, including negatives, selects the
     * history schema.
     */
    public final int variant;
    public final DatabaseBase database;

    /**
     * For variant 0 the database must be a WorkDatabase_Impl, and for any other variant an
     * AppDb_Impl. The casts in the callbacks throw ClassCastException if the pairing is wrong.
     */
    public SchemaDelegate(DatabaseBase database, int version, int variant) {
        super(version, 0);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportDb db) {
        switch (variant) {
            case 0:
                // Dependency is created before WorkSpec even though it references it. SQLite
                // accepts a foreign key to a table that does not exist yet and checks it only on
                // writes, so this order works.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // This column list and its NOT NULL flags must match the WorkSpec TableInfo in
                // onValidateSchema one for one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag, SystemIdInfo, WorkName and WorkProgress all cascade from WorkSpec.id,
                // so deleting or renaming a WorkSpec row removes or updates their rows, as long as
                // foreign keys are enabled on the connection.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // IF NOT EXISTS lets this run on a database that already has the master table
                // without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row in
                // room_master_table, even if createAllTables runs again. Whenever a CREATE
                // statement above changes, this hash has to change with it, and so does the
                // matching TableInfo in onValidateSchema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_important_table` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input_text` TEXT NOT NULL, `input_language` TEXT NOT NULL, `created_date` TEXT NOT NULL, `created_time` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same single-row rule as the other variant. This hash belongs only to the history
                // schema, and must be updated whenever the CREATE statement above changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f3d1226753eba90cbfeddb43a1de1')");
                break;
        }
    }

    @Override
    public final void dropAllTables(SupportDb db) {
        switch (variant) {
            case 0:
                // IF EXISTS keeps every DROP harmless when a table is already missing, so a partly
                // created schema can still be dropped.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                int i = WorkDatabase_Impl.v;
                List<? extends DatabaseCallback> list = workDatabase.g;
                // A null list means no callbacks are registered. Both branches break, so the case
                // never falls through into the default branch and drops the history table as well.
                if (list != null) {
                    // getClass() only null-checks each callback
                    for (int j = 0, size = list.size(); j < size; j++) {
                        ((DatabaseCallback) workDatabase.g.get(j)).getClass();
                    }
                    break;
                } else {
                    break;
                }
            default:
                // The history variant owns only this table. room_master_table is left in place by
                // both variants.
                db.execSQL("DROP TABLE IF EXISTS `history_important_table`");
                List<? extends DatabaseCallback> list1 = ((AppDb_Impl)database).g;
                if (list1 != null) {
                    for (DatabaseCallback dbCallback : list1) {
                        dbCallback.getClass();
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onCreate(SupportDb db) {
        switch (variant) {
            case 0:
                WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) database;
                int i = WorkDatabase_Impl.v;
                List<? extends DatabaseCallback> list2 = workDatabase.g;
                if (list2 != null) {
                    for (int j = 0, size = list2.size(); j < size; j++) {
                        ((DatabaseCallback) workDatabase.g.get(j)).getClass();
                    }
                    break;
                } else {
                    break;
                }
            default:
                List<? extends DatabaseCallback> list = ((AppDb_Impl)database).g;
                if (list != null) {
                    for (DatabaseCallback dbCallback : list) {
                        dbCallback.getClass();
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onOpen(SupportDb db) {
        switch (variant) {
            case 0:
                DatabaseBase db_tst = (WorkDatabase_Impl) database;
                int i = WorkDatabase_Impl.v;
                // The connection is stored on the database before foreign keys are enabled, before
                // k(db) runs, and before the callbacks run, so each of those steps sees the open
                // connection.
                db_tst.a = db;
                // SQLite leaves foreign key enforcement off on each new connection, so this has to
                // run on every open. Without it the ON UPDATE CASCADE and ON DELETE CASCADE
                // clauses on the tables that reference WorkSpec are ignored, and orphaned rows
                // stay behind. The history branch skips it because its table declares no foreign
                // keys.
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) database).k(db);
                List<? extends DatabaseCallback> list3 = ((WorkDatabase_Impl) database).g;
                if (list3 != null) {
                    for (int j = 0, size = list3.size(); j < size; j++) {
                        ((DatabaseCallback) ((WorkDatabase_Impl) database).g.get(j)).getClass();
                        // Callbacks are invoked only after foreign keys are on and k(db) has run,
                        // so they see a fully prepared connection.
                        DatabaseCallback.onOpen(db);
                    }
                    break;
                } else {
                    break;
                }
            default:
                ((AppDb_Impl) database).a = db;
                ((AppDb_Impl) database).k(db);
                List<? extends DatabaseCallback> list1 = ((AppDb_Impl) database).g;
                if (list1 != null) {
                    for (DatabaseCallback dbCallback : list1) {
                        dbCallback.getClass();
                        DatabaseCallback.onOpen(db);
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onPreMigrate() {}

    @Override
    public final void onPostMigrate(SupportDb db) {
        switch (variant) {
            case 0:
                // Both variants take the same step after a migration.
                ViewBindingHelper.ensureMasterTable(db);
                break;
            default:
                ViewBindingHelper.ensureMasterTable(db);
                break;
        }
    }

    /**
     * Tables are checked one at a time in a fixed order. The first mismatch returns at once with
     * both the expected and the found definition, and any later tables are left unchecked. A valid
     * result with a null message comes back only after every table matches.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportDb db) {
        switch (variant) {
            case 0:
                HashMap map = new HashMap(2);
                // The first argument is the column's position in the PRIMARY KEY clause:
                // work_spec_id is 1 and prerequisite_id is 2, as in PRIMARY KEY(`work_spec_id`,
                // `prerequisite_id`). Columns outside the key get 0. The last argument mirrors NOT
                // NULL.
                map.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                map.put("prerequisite_id", new ColumnInfo(2, 1, "prerequisite_id", "TEXT", null, true));
                HashSet hashSet = new HashSet(2);
                ForeignKey foreignKey;
                hashSet.add(foreignKey = new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new Index("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                TableInfo info = new TableInfo("Dependency", map, hashSet, hashSet2);
                TableInfo read = TableInfo.read(db, "Dependency");
                if (!info.equals(read)) {
                    // The message names the table and its entity class, then lists the expected
                    // and found definitions, so a mismatch can be traced from the log alone.
                    return new ValidationResult( false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + info + "\n Found:\n" + read);
                } else {
                    // Capacity 25 equals the number of WorkSpec columns. Adding or removing a
                    // column in the CREATE statement means adding or removing its entry here too.
                    HashMap map2 = new HashMap(25);
                    map2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
                    map2.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
                    map2.put("worker_class_name", new ColumnInfo(0, 1, "worker_class_name", "TEXT", null, true));
                    // This column is nullable in the CREATE statement, so notNull is false. The
                    // same holds for required_network_type and content_uri_triggers. A mismatch in
                    // either direction fails validation.
                    map2.put("input_merger_class_name", new ColumnInfo(0, 1, "input_merger_class_name", "TEXT", null, false));
                    map2.put("input", new ColumnInfo(0, 1, "input", "BLOB", null, true));
                    map2.put("output", new ColumnInfo(0, 1, "output", "BLOB", null, true));
                    map2.put("initial_delay", new ColumnInfo(0, 1, "initial_delay", "INTEGER", null, true));
                    map2.put("interval_duration", new ColumnInfo(0, 1, "interval_duration", "INTEGER", null, true));
                    map2.put("flex_duration", new ColumnInfo(0, 1, "flex_duration", "INTEGER", null, true));
                    map2.put("run_attempt_count", new ColumnInfo(0, 1, "run_attempt_count", "INTEGER", null, true));
                    map2.put("backoff_policy", new ColumnInfo(0, 1, "backoff_policy", "INTEGER", null, true));
                    map2.put("backoff_delay_duration", new ColumnInfo(0, 1, "backoff_delay_duration", "INTEGER", null, true));
                    map2.put("period_start_time", new ColumnInfo(0, 1, "period_start_time", "INTEGER", null, true));
                    map2.put("minimum_retention_duration", new ColumnInfo(0, 1, "minimum_retention_duration", "INTEGER", null, true));
                    map2.put("schedule_requested_at", new ColumnInfo(0, 1, "schedule_requested_at", "INTEGER", null, true));
                    map2.put("run_in_foreground", new ColumnInfo(0, 1, "run_in_foreground", "INTEGER", null, true));
                    map2.put("out_of_quota_policy", new ColumnInfo(0, 1, "out_of_quota_policy", "INTEGER", null, true));
                    map2.put("required_network_type", new ColumnInfo(0, 1, "required_network_type", "INTEGER", null, false));
                    map2.put("requires_charging", new ColumnInfo(0, 1, "requires_charging", "INTEGER", null, true));
                    map2.put("requires_device_idle", new ColumnInfo(0, 1, "requires_device_idle", "INTEGER", null, true));
                    map2.put("requires_battery_not_low", new ColumnInfo(0, 1, "requires_battery_not_low", "INTEGER", null, true));
                    map2.put("requires_storage_not_low", new ColumnInfo(0, 1, "requires_storage_not_low", "INTEGER", null, true));
                    map2.put("trigger_content_update_delay", new ColumnInfo(0, 1, "trigger_content_update_delay", "INTEGER", null, true));
                    map2.put("trigger_max_content_delay", new ColumnInfo(0, 1, "trigger_max_content_delay", "INTEGER", null, true));
                    map2.put("content_uri_triggers", new ColumnInfo(0, 1, "content_uri_triggers", "BLOB", null, false));
                    // WorkSpec references no other table, so it gets an empty foreign key set. The
                    // expected set must be empty rather than left out, or the comparison with the
                    // table read from the database fails.
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(2);
                    hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                    hashSet4.add(new Index("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                    TableInfo info2 = new TableInfo("WorkSpec", map2, hashSet3, hashSet4);
                    TableInfo read2 = TableInfo.read(db, "WorkSpec");
                    if (!info2.equals(read2)) {
                        return new ValidationResult( false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + info2 + "\n Found:\n" + read2);
                    } else {
                        HashMap map3 = new HashMap(2);
                        map3.put("tag", new ColumnInfo(1, 1, "tag", "TEXT", null, true));
                        map3.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                        HashSet hashSet5 = new HashSet(1);
                        ForeignKey tagForeignKey;
                        hashSet5.add(tagForeignKey = new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet hashSet6 = new HashSet(1);
                        hashSet6.add(new Index("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                        TableInfo info3 = new TableInfo("WorkTag", map3, hashSet5, hashSet6);
                        TableInfo read3 = TableInfo.read(db, "WorkTag");
                        if (!info3.equals(read3)) {
                            return new ValidationResult( false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + info3 + "\n Found:\n" + read3);
                        } else {
                            HashMap map4 = new HashMap(2);
                            map4.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                            map4.put("system_id", new ColumnInfo(0, 1, "system_id", "INTEGER", null, true));
                            HashSet hashSet7 = new HashSet(1);
                            hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            // SystemIdInfo declares no index, so the expected index set is empty
                            // to match.
                            HashSet hashSet8 = new HashSet(0);
                            TableInfo info4 = new TableInfo("SystemIdInfo", map4, hashSet7, hashSet8);
                            TableInfo read4 = TableInfo.read(db, "SystemIdInfo");
                            if (!info4.equals(read4)) {
                                return new ValidationResult( false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + info4 + "\n Found:\n" + read4);
                            } else {
                                HashMap map5 = new HashMap(2);
                                map5.put("name", new ColumnInfo(1, 1, "name", "TEXT", null, true));
                                map5.put("work_spec_id", new ColumnInfo(2, 1, "work_spec_id", "TEXT", null, true));
                                HashSet hashSet9 = new HashSet(1);
                                hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet hashSet10 = new HashSet(1);
                                hashSet10.add(new Index("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                                TableInfo info5 = new TableInfo("WorkName", map5, hashSet9, hashSet10);
                                TableInfo read5 = TableInfo.read(db, "WorkName");
                                if (!info5.equals(read5)) {
                                    return new ValidationResult( false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + info5 + "\n Found:\n" + read5);
                                } else {
                                    HashMap map6 = new HashMap(2);
                                    map6.put("work_spec_id", new ColumnInfo(1, 1, "work_spec_id", "TEXT", null, true));
                                    map6.put("progress", new ColumnInfo(0, 1, "progress", "BLOB", null, true));
                                    HashSet hashSet11 = new HashSet(1);
                                    hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    HashSet hashSet12 = new HashSet(0);
                                    TableInfo info6 = new TableInfo("WorkProgress", map6, hashSet11, hashSet12);
                                    TableInfo read6 = TableInfo.read(db, "WorkProgress");
                                    if (!info6.equals(read6)) {
                                        return new ValidationResult( false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + info6 + "\n Found:\n" + read6);
                                    } else {
                                        HashMap map7 = new HashMap(2);
                                        map7.put("key", new ColumnInfo(1, 1, "key", "TEXT", null, true));
                                        map7.put("long_value", new ColumnInfo(0, 1, "long_value", "INTEGER", null, false));
                                        // Preference has neither foreign keys nor indexes.
                                        // long_value is the only nullable column.
                                        HashSet hashSet13 = new HashSet(0);
                                        HashSet hashSet14 = new HashSet(0);
                                        TableInfo info7 = new TableInfo("Preference", map7, hashSet13, hashSet14);
                                        TableInfo read7 = TableInfo.read(db, "Preference");
                                        if (!info7.equals(read7)) {
                                            // This is the last WorkManager table to be checked, so
                                            // passing it means the whole schema matched.
                                            return new ValidationResult( false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + info7 + "\n Found:\n" + read7);
                                        }
                                        return new ValidationResult(true, null);
                                    }
                                }
                            }
                        }
                    }
                }
            default:
                HashMap map8 = new HashMap(5);
                // itemId is the sole primary key column, so its position is 1. The other four
                // columns are 0.
                map8.put("itemId", new ColumnInfo(1, 1, "itemId", "INTEGER", null, true));
                map8.put("input_text", new ColumnInfo(0, 1, "input_text", "TEXT", null, true));
                map8.put("input_language", new ColumnInfo(0, 1, "input_language", "TEXT", null, true));
                map8.put("created_date", new ColumnInfo(0, 1, "created_date", "TEXT", null, true));
                map8.put("created_time", new ColumnInfo(0, 1, "created_time", "TEXT", null, true));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo info8 = new TableInfo("history_important_table", map8, hashSet15, hashSet16);
                TableInfo read8 = TableInfo.read(db, "history_important_table");
                if (!info8.equals(read8)) {
                    // The history schema has a single table, so this one comparison decides the
                    // whole result.
                    return new ValidationResult( false, "history_important_table(com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem).\n Expected:\n" + info8 + "\n Found:\n" + read8);
                } else {
                    return new ValidationResult(true, null);
                }
        }
    }
}
