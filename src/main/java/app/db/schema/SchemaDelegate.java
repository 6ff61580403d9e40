/*
 * Supplies Room's open helper with the schema steps for one of two SQLite databases, chosen by the
 * variant field: 0 selects a set of seven job tables, five of which reference WorkSpec through
 * cascading foreign keys, and any other value selects a single history table. createAllTables
 * builds the tables, their indices and the room_master_table identity row, dropAllTables removes
 * this variant's tables, and onValidateSchema rebuilds the expected TableInfo of each table and
 * compares it with what is on disk, stopping at the first mismatch. onOpen hands the live
 * connection to the shared database object, sets up its invalidation tracker and runs each
 * registered callback's onOpen in list order. The variant and database fields are fixed at
 * construction and read by the callbacks, so one instance always speaks for one schema.
 */
package app.db.schema;

import com.cydevel.textreader.textpronouncer.data.db.AppDb_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import database.DatabaseBase;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema delegate shared by the WorkManager database (variant 0) and the app's
 * history database (any other variant).
 */
public final class SchemaDelegate extends Delegate {
    /**
     * Selects the schema. 0 picks the job tables, and any other int, negative values included,
     * falls to the default branch of each switch.
     */
    public final int variant;
    /**
     * Shared with the helper's lifecycle: dropAllTables and onCreate read its callback list, and
     * onOpen stores the connection on it. createAllTables, onPostMigrate and onValidateSchema work
     * only on the SupportSQLiteDatabase they are given.
     */
    public final DatabaseBase database;

    /**
     * For any variant but 0 the database must be an AppDb_Impl: the casts in the callbacks throw
     * ClassCastException if the pairing is wrong. Variant 0 works on the database as given.
     */
    public SchemaDelegate(DatabaseBase database, int version, int variant) {
        // Room's Delegate keeps this version, and the open helper compares it with the version
        // stored in the file to decide between creating the schema and running migrations.
        super(version);
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, so running this on a file that already holds some of
        // the tables adds only what is absent and leaves existing rows alone.
        switch (variant) {
            case 0:
                // The composite key lets a (work_spec_id, prerequisite_id) pair appear once, and
                // both columns reference WorkSpec.id with CASCADE. WorkSpec is created afterwards,
                // which works because SQLite checks foreign key targets when rows are written, not
                // when tables are created.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Two single-column indices back the two foreign keys, so cascades and lookups by
                // either id avoid a full scan. onValidateSchema expects exactly these names.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // 25 columns, three of them nullable (input_merger_class_name,
                // required_network_type, content_uri_triggers). The column map in onValidateSchema
                // must list the same 25 with matching types and nullability, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the one table in this branch with no foreign key, and long_value
                // may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table holds a single row with id 42 that carries the schema identity
                // hash. Room's open helper reads it back on later opens, and INSERT OR REPLACE
                // keeps it to one row however often this runs.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                break;
            default:
                // itemId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ids that only
                // grow and never reuses those of deleted rows. Date and time are stored as NOT
                // NULL text like the other two columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history_important_table` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input_text` TEXT NOT NULL, `input_language` TEXT NOT NULL, `created_date` TEXT NOT NULL, `created_time` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same identity row as the other branch, but with this schema's own hash, so each
                // file records which schema built it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1f3d1226753eba90cbfeddb43a1de1')");
                break;
        }
    }

    /**
     * Room calls this when the schema has to be rebuilt destructively. Each branch drops only its
     * own tables and leaves room_master_table for createAllTables to overwrite.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                DatabaseBase workDatabase = database;
                List<? extends RoomDatabase.Callback> list = workDatabase.getCallbacks();
                if (list != null) {
                    // getClass() only null-checks each callback
                    for (int j = 0, size = list.size(); j < size; j++) {
                        workDatabase.getCallbacks().get(j).getClass();
                    }
                    break;
                } else {
                    break;
                }
            default:
                db.execSQL("DROP TABLE IF EXISTS `history_important_table`");
                List<? extends RoomDatabase.Callback> list1 = ((AppDb_Impl)database).getCallbacks();
                if (list1 != null) {
                    for (RoomDatabase.Callback dbCallback : list1) {
                        dbCallback.getClass();
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables on a freshly made file. It walks the callback list, and a
        // null list is skipped without error.
        switch (variant) {
            case 0:
                DatabaseBase workDatabase = database;
                List<? extends RoomDatabase.Callback> list2 = workDatabase.getCallbacks();
                if (list2 != null) {
                    // size is read once before the loop while each step fetches the list again by
                    // index, so the list has to keep its length during the walk.
                    for (int j = 0, size = list2.size(); j < size; j++) {
                        workDatabase.getCallbacks().get(j).getClass();
                    }
                    break;
                } else {
                    break;
                }
            default:
                List<? extends RoomDatabase.Callback> list = ((AppDb_Impl)database).getCallbacks();
                if (list != null) {
                    for (RoomDatabase.Callback dbCallback : list) {
                        dbCallback.getClass();
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Both branches hand over the connection and set up the invalidation tracker before any
        // callback runs. Only variant 0 also enables foreign keys.
        switch (variant) {
            case 0:
                // The connection is stored on the database before foreign keys are enabled, before
                // the invalidation tracker is set up, and before the callbacks run, so each of those steps sees the open
                // connection.
                database.setDatabase(db);
                // SQLite turns foreign key enforcement on per connection, so this has to run on
                // every open for the CASCADE clauses of the five tables that reference WorkSpec to
                // take effect.
                db.execSQL("PRAGMA foreign_keys = ON");
                database.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list3 = database.getCallbacks();
                if (list3 != null) {
                    // As in onCreate, the size is fixed at loop entry while each callback is
                    // fetched again by index.
                    for (int j = 0, size = list3.size(); j < size; j++) {
                        database.getCallbacks().get(j).getClass();
                        // Callbacks are invoked only after foreign keys are on and the tracker is set up,
                        // so they see a fully prepared connection.
                        database.getCallbacks().get(j).onOpen(db);
                    }
                    break;
                } else {
                    break;
                }
            default:
                ((AppDb_Impl) database).setDatabase(db);
                ((AppDb_Impl) database).internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list1 = ((AppDb_Impl) database).getCallbacks();
                if (list1 != null) {
                    for (RoomDatabase.Callback dbCallback : list1) {
                        dbCallback.getClass();
                        // Callbacks run in list order, each one after the connection and tracker
                        // are in place.
                        dbCallback.onOpen(db);
                    }
                    break;
                } else {
                    break;
                }
        }
    }

    /**
     * Neither variant has anything to prepare before a migration.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {}

    /**
     * Both variants run the same step after migrations.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Room's utility removes its full-text-search sync triggers. Neither schema here
                // declares an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                break;
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns a failing ValidationResult for the first table whose expected description
        // differs from the one read from disk, or a passing result with a null message once every
        // table matches. Variant 0 returns from inside its nested else chain, so it never reaches
        // the default branch.
        switch (variant) {
            case 0:
                // Expected description of Dependency: a column map keyed by name, a foreign key
                // set and an index set. The comparison covers all of them, so an extra or missing
                // column, key or index fails the check.
                HashMap map = new HashMap(2);
                // The fourth argument is the column's position in the PRIMARY KEY clause:
                // work_spec_id is 1 and prerequisite_id is 2, as in PRIMARY KEY(`work_spec_id`,
                // `prerequisite_id`). Columns outside the key get 0. The third argument mirrors NOT
                // NULL.
                map.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                map.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(2);
                // ForeignKey takes the referenced table, the ON DELETE and ON UPDATE actions, then
                // the local and referenced column lists, matching the FOREIGN KEY clauses in
                // createAllTables.
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                hashSet.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet hashSet2 = new HashSet(2);
                // false marks each index as non-unique, as the plain CREATE INDEX statements make
                // them.
                hashSet2.add(new Index("index_Dependency_work_spec_id", false, Arrays.asList("work_spec_id")));
                hashSet2.add(new Index("index_Dependency_prerequisite_id", false, Arrays.asList("prerequisite_id")));
                // The table name is part of the comparison, so it must match the created name
                // exactly.
                TableInfo info = new TableInfo("Dependency", map, hashSet, hashSet2);
                // TableInfo.read queries the live connection for the table's columns, foreign keys
                // and indices, so the check reflects what is on disk, not what createAllTables
                // would make.
                TableInfo read = TableInfo.read(db, "Dependency");
                if (!info.equals(read)) {
                    // The message names the table and its entity class, then prints both
                    // descriptions. For example, a file missing index_Dependency_prerequisite_id
                    // fails here on differing index sets, and WorkSpec and the later tables are
                    // never read.
                    return new ValidationResult( false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + info + "\n Found:\n" + read);
                } else {
                    // Capacity 25 matches the 25 columns WorkSpec is created with. Only id is in
                    // the key, at position 1.
                    HashMap map2 = new HashMap(25);
                    map2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                    map2.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
                    map2.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, 1));
                    // notNull is false for the three columns created without NOT NULL. Changing
                    // any of these without changing the CREATE statement makes validation fail.
                    map2.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, 1));
                    map2.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, 1));
                    map2.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, 1));
                    map2.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, 1));
                    map2.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, 1));
                    map2.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, 1));
                    map2.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, 1));
                    map2.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, 1));
                    map2.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                    map2.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, 1));
                    map2.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                    map2.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, 1));
                    map2.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, 1));
                    map2.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                    map2.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, 1));
                    map2.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, 1));
                    map2.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, 1));
                    map2.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                    map2.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                    map2.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                    map2.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                    map2.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, 1));
                    // WorkSpec references no other table, so its expected foreign key set is
                    // empty; it is the parent that the other five tables point to.
                    HashSet hashSet3 = new HashSet(0);
                    HashSet hashSet4 = new HashSet(2);
                    hashSet4.add(new Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList("schedule_requested_at")));
                    hashSet4.add(new Index("index_WorkSpec_period_start_time", false, Arrays.asList("period_start_time")));
                    TableInfo info2 = new TableInfo("WorkSpec", map2, hashSet3, hashSet4);
                    TableInfo read2 = TableInfo.read(db, "WorkSpec");
                    if (!info2.equals(read2)) {
                        return new ValidationResult( false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + info2 + "\n Found:\n" + read2);
                    } else {
                        HashMap map3 = new HashMap(2);
                        // tag and work_spec_id take positions 1 and 2, as in PRIMARY KEY(`tag`,
                        // `work_spec_id`).
                        map3.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
                        map3.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                        HashSet hashSet5 = new HashSet(1);
                        hashSet5.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                        HashSet hashSet6 = new HashSet(1);
                        hashSet6.add(new Index("index_WorkTag_work_spec_id", false, Arrays.asList("work_spec_id")));
                        TableInfo info3 = new TableInfo("WorkTag", map3, hashSet5, hashSet6);
                        TableInfo read3 = TableInfo.read(db, "WorkTag");
                        if (!info3.equals(read3)) {
                            return new ValidationResult( false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + info3 + "\n Found:\n" + read3);
                        } else {
                            HashMap map4 = new HashMap(2);
                            map4.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                            map4.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, 1));
                            HashSet hashSet7 = new HashSet(1);
                            hashSet7.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                            // No CREATE INDEX statement targets SystemIdInfo, so its expected
                            // index set is empty.
                            HashSet hashSet8 = new HashSet(0);
                            TableInfo info4 = new TableInfo("SystemIdInfo", map4, hashSet7, hashSet8);
                            TableInfo read4 = TableInfo.read(db, "SystemIdInfo");
                            if (!info4.equals(read4)) {
                                return new ValidationResult( false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + info4 + "\n Found:\n" + read4);
                            } else {
                                HashMap map5 = new HashMap(2);
                                // name and work_spec_id form the key in that order.
                                map5.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                                map5.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, 1));
                                HashSet hashSet9 = new HashSet(1);
                                hashSet9.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                HashSet hashSet10 = new HashSet(1);
                                hashSet10.add(new Index("index_WorkName_work_spec_id", false, Arrays.asList("work_spec_id")));
                                TableInfo info5 = new TableInfo("WorkName", map5, hashSet9, hashSet10);
                                TableInfo read5 = TableInfo.read(db, "WorkName");
                                if (!info5.equals(read5)) {
                                    return new ValidationResult( false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + info5 + "\n Found:\n" + read5);
                                } else {
                                    HashMap map6 = new HashMap(2);
                                    map6.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, 1));
                                    map6.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, 1));
                                    HashSet hashSet11 = new HashSet(1);
                                    hashSet11.add(new ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                                    // WorkProgress likewise has no created index.
                                    HashSet hashSet12 = new HashSet(0);
                                    TableInfo info6 = new TableInfo("WorkProgress", map6, hashSet11, hashSet12);
                                    TableInfo read6 = TableInfo.read(db, "WorkProgress");
                                    if (!info6.equals(read6)) {
                                        return new ValidationResult( false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + info6 + "\n Found:\n" + read6);
                                    } else {
                                        HashMap map7 = new HashMap(2);
                                        // key is the sole primary key column, and long_value is
                                        // nullable.
                                        map7.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                        map7.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, 1));
                                        // Preference has neither foreign keys nor indices.
                                        HashSet hashSet13 = new HashSet(0);
                                        HashSet hashSet14 = new HashSet(0);
                                        TableInfo info7 = new TableInfo("Preference", map7, hashSet13, hashSet14);
                                        TableInfo read7 = TableInfo.read(db, "Preference");
                                        if (!info7.equals(read7)) {
                                            return new ValidationResult( false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + info7 + "\n Found:\n" + read7);
                                        }
                                        // Reached only after all seven tables matched, in the
                                        // order Dependency, WorkSpec, WorkTag, SystemIdInfo,
                                        // WorkName, WorkProgress, Preference.
                                        return new ValidationResult(true, null);
                                    }
                                }
                            }
                        }
                    }
                }
            default:
                // History schema check: five columns, itemId as the sole key at position 1, no
                // foreign keys and no indices.
                HashMap map8 = new HashMap(5);
                map8.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, 1));
                map8.put("input_text", new TableInfo.Column("input_text", "TEXT", true, 0, null, 1));
                map8.put("input_language", new TableInfo.Column("input_language", "TEXT", true, 0, null, 1));
                map8.put("created_date", new TableInfo.Column("created_date", "TEXT", true, 0, null, 1));
                map8.put("created_time", new TableInfo.Column("created_time", "TEXT", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                HashSet hashSet16 = new HashSet(0);
                TableInfo info8 = new TableInfo("history_important_table", map8, hashSet15, hashSet16);
                // A missing table reads back with no columns, so it fails the comparison below
                // instead of throwing.
                TableInfo read8 = TableInfo.read(db, "history_important_table");
                if (!info8.equals(read8)) {
                    return new ValidationResult( false, "history_important_table(com.cydevel.textreader.textpronouncer.data.db.HistoryImportantItem).\n Expected:\n" + info8 + "\n Found:\n" + read8);
                } else {
                    // Passing result; the message is null only on success.
                    return new ValidationResult(true, null);
                }
        }
    }
}
