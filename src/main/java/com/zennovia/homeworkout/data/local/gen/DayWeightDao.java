/*
 * Maps DayWeight objects to rows of the DAY_WEIGHT table and back for greenDAO's AbstractDao.
 * Properties ordinal n, CREATE TABLE column n, bind index n+1 and cursor column offset+n must all
 * line up, so any field change touches each of them. The id is null until insert, when
 * updateKeyAfterInsert stores the assigned row id. A nullable Date is kept as epoch milliseconds
 * beside a separate required long and a float weight held as REAL.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.DayWeight;

/** DAO for table "DAY_WEIGHT", in the shape greenDAO generates. */
public class DayWeightDao extends AbstractDao<DayWeight, Long> {

    public static final String TABLENAME = "DAY_WEIGHT";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * DATE_TIME is a primitive NOT NULL long kept apart from the nullable DATE; each is bound
         * and read on its own, and nothing here keeps the two consistent.
         */
        public static final Property DateTime = new Property(2, long.class, "dateTime", false, "DATE_TIME");
        public static final Property Weight = new Property(3, float.class, "weight", false, "WEIGHT");
    }

    public DayWeightDao(DaoConfig config) {
        super(config);
    }

    public DayWeightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes creation skip an existing table; false makes it fail on one.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_WEIGHT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER ," +
                "\"DATE_TIME\" INTEGER NOT NULL ," +
                "\"WEIGHT\" REAL NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_WEIGHT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayWeight entity) {
        // Clearing first turns the skipped binds below (null id or null date) into NULL instead of
        // values left over from an earlier entity on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            // A Date at 5000 ms is stored as 5000; a null Date leaves DATE as NULL.
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getDateTime());
        // The float is widened to double for the REAL column, and getFloat narrows it back on
        // read, so a value such as 72.5f round-trips unchanged.
        stmt.bindDouble(4, entity.getWeight());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DayWeight entity) {
        // Must bind exactly like the DatabaseStatement overload, since greenDAO may use either.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getDateTime());
        stmt.bindDouble(4, entity.getWeight());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DayWeight readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so offset 3 reads _id from column 3 through WEIGHT
        // in column 6. Only the id and date are null-checked; the other two rely on their NOT NULL
        // columns.
        return new DayWeight(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
                cursor.getLong(offset + 2),
                cursor.getFloat(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, DayWeight entity, int offset) {
        // Refreshes an existing object in place, allowed because isEntityUpdateable returns true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setDateTime(cursor.getLong(offset + 2));
        entity.setWeight(cursor.getFloat(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DayWeight entity, long rowId) {
        // Stores SQLite's new row id in the entity so it can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DayWeight entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DayWeight entity) {
        // Dereferences the entity, so callers must pass a non-null one, unlike getKey above.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
