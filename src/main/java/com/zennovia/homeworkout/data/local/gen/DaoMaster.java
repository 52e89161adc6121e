/*
 * Ties the eleven generated DAOs of schema version 1 to one greenDAO Database. The constructor
 * registers each DAO class so that AbstractDaoMaster builds a DaoConfig for it, and newSession
 * hands those configs to a DaoSession. The static createAllTables and dropAllTables run every
 * table's DDL. The nested OpenHelper creates all tables when SQLite opens a new file, and
 * DevOpenHelper adds an onUpgrade that drops and recreates everything.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of schema version 1, in the shape greenDAO generates. */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers. Raising it makes SQLite call onUpgrade for
     * databases created under the lower version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        SportsCourseDao.createTable(db, ifNotExists);
        SportsActionDao.createTable(db, ifNotExists);
        CourseRecordDao.createTable(db, ifNotExists);
        WeekPlanDao.createTable(db, ifNotExists);
        DayRecordDao.createTable(db, ifNotExists);
        FitnessUserDao.createTable(db, ifNotExists);
        DayWeightDao.createTable(db, ifNotExists);
        VitalityRecordDao.createTable(db, ifNotExists);
        ReminderClassDao.createTable(db, ifNotExists);
        ReminderDetailDao.createTable(db, ifNotExists);
        ReminderDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        SportsCourseDao.dropTable(db, ifExists);
        SportsActionDao.dropTable(db, ifExists);
        CourseRecordDao.dropTable(db, ifExists);
        WeekPlanDao.dropTable(db, ifExists);
        DayRecordDao.dropTable(db, ifExists);
        FitnessUserDao.dropTable(db, ifExists);
        DayWeightDao.dropTable(db, ifExists);
        VitalityRecordDao.dropTable(db, ifExists);
        ReminderClassDao.dropTable(db, ifExists);
        ReminderDetailDao.dropTable(db, ifExists);
        ReminderDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a platform SQLiteDatabase in greenDAO's StandardDatabase, so that everything below
        // works against the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // registerDaoClass records each DAO's table and Properties in daoConfigMap. A DAO left out
        // here would have no entry, and DaoSession's lookup of it would fail with a
        // NullPointerException.
        super(db, SCHEMA_VERSION);
        registerDaoClass(SportsCourseDao.class);
        registerDaoClass(SportsActionDao.class);
        registerDaoClass(CourseRecordDao.class);
        registerDaoClass(WeekPlanDao.class);
        registerDaoClass(DayRecordDao.class);
        registerDaoClass(FitnessUserDao.class);
        registerDaoClass(DayWeightDao.class);
        registerDaoClass(VitalityRecordDao.class);
        registerDaoClass(ReminderClassDao.class);
        registerDaoClass(ReminderDetailDao.class);
        registerDaoClass(ReminderDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches entities by key, so loading the same id twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // With IdentityScopeType.None, every row read builds a fresh object.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Handing SCHEMA_VERSION to the SQLite open helper is what triggers onCreate for new
            // files and onUpgrade for files stored under an older version.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because onCreate runs only for a fresh database file, where no table exists
            // yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with IF EXISTS so that a missing table does not stop the loop, then recreates
            // every table empty. All stored rows are lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
