/*
 * Maps ReminderClass objects to rows of the REMINDER_CLASS table and back for greenDAO's
 * AbstractDao. Properties ordinal n, CREATE TABLE column n, bind index n+1 and cursor column
 * offset+n must stay aligned, so a field change touches all of them. Apart from the nullable id,
 * which updateKeyAfterInsert fills from SQLite's row id after insert, every column is a required
 * integer, and the checked flag is stored as 1 or 0.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.ReminderClass;

/** DAO for table "REMINDER_CLASS", in the shape greenDAO generates. */
public class ReminderClassDao extends AbstractDao<ReminderClass, Long> {

    public static final String TABLENAME = "REMINDER_CLASS";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Hour = new Property(1, int.class, "hour", false, "HOUR");
        public static final Property Minute = new Property(2, int.class, "minute", false, "MINUTE");
        public static final Property IsChecked = new Property(3, boolean.class, "isChecked", false, "IS_CHECKED");
        /**
         * COURSE_ID is the last column here, so its bind index is 5 and its cursor column is
         * offset+4.
         */
        public static final Property CourseId = new Property(4, int.class, "courseId", false, "COURSE_ID");
    }

    public ReminderClassDao(DaoConfig config) {
        super(config);
    }

    public ReminderClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true leaves an existing table untouched; false makes creation fail if it is
        // already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER_CLASS\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"HOUR\" INTEGER NOT NULL ," +
                "\"MINUTE\" INTEGER NOT NULL ," +
                "\"IS_CHECKED\" INTEGER NOT NULL ," +
                "\"COURSE_ID\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDER_CLASS\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReminderClass entity) {
        // Clearing first means a null id leaves column 1 as NULL instead of a value bound for an
        // earlier entity, and the AUTOINCREMENT key then assigns the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Hour and minute are bound as given; no range check on either happens in this class.
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        // The flag is stored as 1 for true and 0 for false.
        stmt.bindLong(4, entity.getIsChecked() ? 1L : 0L);
        stmt.bindLong(5, entity.getCourseId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReminderClass entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHour());
        stmt.bindLong(3, entity.getMinute());
        stmt.bindLong(4, entity.getIsChecked() ? 1L : 0L);
        stmt.bindLong(5, entity.getCourseId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReminderClass readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin, so the same code reads joined rows; offset
        // 2 reads _id from column 2 through COURSE_ID at column 6. Any non-zero IS_CHECKED value
        // reads as true.
        return new ReminderClass(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getShort(offset + 3) != 0,
                cursor.getInt(offset + 4));
    }

    @Override
    public void readEntity(Cursor cursor, ReminderClass entity, int offset) {
        // Overwrites an existing object's fields in place for refresh, which isEntityUpdateable
        // permits.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHour(cursor.getInt(offset + 1));
        entity.setMinute(cursor.getInt(offset + 2));
        entity.setIsChecked(cursor.getShort(offset + 3) != 0);
        entity.setCourseId(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReminderClass entity, long rowId) {
        // Copies SQLite's new row id into the entity so later updates and deletes by key reach
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReminderClass entity) {
        // Null-tolerant, returning a null key for a null entity; hasKey below needs a non-null
        // entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReminderClass entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
