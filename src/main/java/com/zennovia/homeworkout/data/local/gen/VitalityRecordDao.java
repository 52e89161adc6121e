/*
 * Maps VitalityRecord objects to the VITALITY_RECORD table for greenDAO's AbstractDao, which calls
 * the bind and read methods while it writes and loads rows. The java.util.Date field has no SQLite
 * type, so it is stored as its millisecond value in an INTEGER column and rebuilt as a new Date on
 * read. The Properties ordinals, the CREATE TABLE order, the bind indexes and the cursor offsets
 * must stay in step, and SQLite assigns the nullable _id on insert.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.VitalityRecord;

/** DAO for table "VITALITY_RECORD", in the shape greenDAO generates. */
public class VitalityRecordDao extends AbstractDao<VitalityRecord, Long> {

    /**
     * Hard-coded again in createTable and dropTable; keep all three equal.
     */
    public static final String TABLENAME = "VITALITY_RECORD";

    /**
     * Ordinal equals the cursor offset; for example, Title is ordinal 3, bound at parameter 4 and
     * read at offset + 3.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public static final Property Time = new Property(2, long.class, "time", false, "TIME");
        public static final Property Title = new Property(3, String.class, "title", false, "TITLE");
        public static final Property Growth = new Property(4, int.class, "growth", false, "GROWTH");
    }

    public VitalityRecordDao(DaoConfig config) {
        super(config);
    }

    public VitalityRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * DATE is the only numeric column without NOT NULL, because the Date field can be null; TIME
     * and GROWTH are required.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VITALITY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT ," +
                "\"GROWTH\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VITALITY_RECORD\"");
    }

    /**
     * Dates are bound as Date.getTime() milliseconds: a Date whose getTime() is 1000 is stored as
     * 1000. A null date or title stays unbound and is written as NULL after clearBindings, and a
     * null id lets SQLite choose the key. The SQLiteStatement overload must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VitalityRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getTime());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getGrowth());
    }

    /**
     * Same binding for the Android SQLiteStatement path; update it together with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VitalityRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getTime());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getGrowth());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * NULL DATE gives a null Date; otherwise the stored milliseconds become a fresh Date, so 1000
     * reads back as new Date(1000). TIME is read as a long and GROWTH as an int.
     */
    @Override
    public VitalityRecord readEntity(Cursor cursor, int offset) {
        return new VitalityRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
                cursor.getLong(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4));
    }

    /**
     * Overwrites an existing instance in the same order and with the same Date rebuilding as the
     * constructor variant.
     */
    @Override
    public void readEntity(Cursor cursor, VitalityRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGrowth(cursor.getInt(offset + 4));
    }

    /**
     * Puts the SQLite-assigned row id on the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(VitalityRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VitalityRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(VitalityRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
