/*
 * Maps Reminder objects to rows of the REMINDER table and back for greenDAO's AbstractDao.
 * Properties ordinal n, CREATE TABLE column n, bind index n+1 and cursor column offset+n must all
 * agree, so adding or reordering a field means editing each of them. The id is nullable until
 * insert, when updateKeyAfterInsert stores SQLite's row id; weekday, hour and minute are required
 * integers, and the checked flag is stored as 1 or 0.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.Reminder;

/** DAO for table "REMINDER", in the shape greenDAO generates. */
public class ReminderDao extends AbstractDao<Reminder, Long> {

    public static final String TABLENAME = "REMINDER";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * WEEKDAY is column 1 here, ahead of HOUR and MINUTE; the REMINDER_DETAIL table orders
         * similar fields differently, so its binding code cannot be copied across unchanged.
         */
        public static final Property Weekday = new Property(1, int.class, "weekday", false, "WEEKDAY");
        public static final Property Hour = new Property(2, int.class, "hour", false, "HOUR");
        public static final Property Minute = new Property(3, int.class, "minute", false, "MINUTE");
        public static final Property IsChecked = new Property(4, boolean.class, "isChecked", false, "IS_CHECKED");
    }

    public ReminderDao(DaoConfig config) {
        super(config);
    }

    public ReminderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is skipped; with false the CREATE fails on it.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"WEEKDAY\" INTEGER NOT NULL ," +
                "\"HOUR\" INTEGER NOT NULL ," +
                "\"MINUTE\" INTEGER NOT NULL ," +
                "\"IS_CHECKED\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Reminder entity) {
        // Reused statements keep old bindings, so clearing first makes a null id go in as NULL and
        // lets AUTOINCREMENT pick the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Weekday, hour and minute are bound as given, and no range checks are made on them in
        // this class.
        stmt.bindLong(2, entity.getWeekday());
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMinute());
        // True is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getIsChecked() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Reminder entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWeekday());
        stmt.bindLong(3, entity.getHour());
        stmt.bindLong(4, entity.getMinute());
        stmt.bindLong(5, entity.getIsChecked() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Reminder readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order and read consecutive columns from
        // offset, so offset 1 reads _id from column 1 through IS_CHECKED at column 5. Any non-zero
        // IS_CHECKED reads as true.
        return new Reminder(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getShort(offset + 4) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, Reminder entity, int offset) {
        // Overwrites the fields of an existing object for refresh, which isEntityUpdateable
        // allows.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeekday(cursor.getInt(offset + 1));
        entity.setHour(cursor.getInt(offset + 2));
        entity.setMinute(cursor.getInt(offset + 3));
        entity.setIsChecked(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Reminder entity, long rowId) {
        // The row id from the insert becomes the entity's key, so later updates and deletes
        // address this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Reminder entity) {
        // Returns null for a null entity instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Reminder entity) {
        // Needs a non-null entity; a null id means the object has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
