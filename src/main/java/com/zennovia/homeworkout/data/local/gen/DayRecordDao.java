/*
 * Maps DayRecord objects to rows of the DAY_RECORD table and back, and greenDAO's AbstractDao
 * drives it for inserts, updates, loads and refreshes. One column order runs through every member:
 * Properties ordinal n is CREATE TABLE column n, statement bind index n+1 and cursor column
 * offset+n, so a field that is added or moved must change in all of them together. The id stays
 * null until the first insert, when updateKeyAfterInsert writes SQLite's row id back. The date is
 * stored as epoch milliseconds and the two flags as 1 or 0.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.DayRecord;

/** DAO for table "DAY_RECORD", in the shape greenDAO generates. */
public class DayRecordDao extends AbstractDao<DayRecord, Long> {

    public static final String TABLENAME = "DAY_RECORD";

    public static class Properties {
        /**
         * The ordinals here must match the bind indexes and cursor offsets below, and the last
         * argument is the column name that queries use.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public static final Property Finish = new Property(2, boolean.class, "finish", false, "FINISH");
        public static final Property Vitality = new Property(3, boolean.class, "vitality", false, "VITALITY");
    }

    public DayRecordDao(DaoConfig config) {
        super(config);
    }

    public DayRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false, creating over an
        // existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER ," +
                "\"FINISH\" INTEGER NOT NULL ," +
                "\"VITALITY\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayRecord entity) {
        // Statements can be reused between entities, so clearing first makes each skipped bind
        // below (null id or null date) go in as NULL and not as the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A NULL _id on insert lets the AUTOINCREMENT primary key assign a fresh row id.
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            // Stored as milliseconds since the epoch, so a Date at 1000 ms is stored as 1000.
            stmt.bindLong(2, date.getTime());
        }
        // Both flags are always bound as 1 or 0, which their NOT NULL columns require.
        stmt.bindLong(3, entity.isFinish() ? 1L : 0L);
        stmt.bindLong(4, entity.isVitality() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DayRecord entity) {
        // Same binding as the DatabaseStatement overload above; greenDAO may call either, so the
        // two must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.isFinish() ? 1L : 0L);
        stmt.bindLong(4, entity.isVitality() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DayRecord readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, which lets the same code
        // read rows of joined queries. A NULL DATE reads back as a null Date, and any non-zero
        // flag value reads as true.
        return new DayRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
                cursor.getShort(offset + 2) != 0,
                cursor.getShort(offset + 3) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, DayRecord entity, int offset) {
        // Overwrites every field of an existing object in place; this refresh path is allowed
        // because isEntityUpdateable returns true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setFinish(cursor.getShort(offset + 2) != 0);
        entity.setVitality(cursor.getShort(offset + 3) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(DayRecord entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates and deletes by
        // key reach this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DayRecord entity) {
        // A null entity gives a null key here, while hasKey dereferences its argument and so needs
        // a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DayRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
