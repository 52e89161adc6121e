/*
 * Maps ReminderDetail objects to rows of the REMINDER_DETAIL table and back for greenDAO's
 * AbstractDao. The seven columns share one order: Properties ordinal n is CREATE TABLE column n,
 * statement bind index n+1 and cursor column offset+n, so a field change touches the schema, both
 * bind overloads, both readers and the entity constructor together. The id is null until the first
 * insert, when updateKeyAfterInsert writes back SQLite's row id. All other columns are required
 * integers, with the checked flag stored as 1 or 0.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.ReminderDetail;

/** DAO for table "REMINDER_DETAIL", in the shape greenDAO generates. */
public class ReminderDetailDao extends AbstractDao<ReminderDetail, Long> {

    public static final String TABLENAME = "REMINDER_DETAIL";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Weekday = new Property(1, int.class, "weekday", false, "WEEKDAY");
        /**
         * COURSE_ID sits at column 2, between WEEKDAY and HOUR, which is a different position from
         * the one it has in REMINDER_CLASS.
         */
        public static final Property CourseId = new Property(2, int.class, "courseId", false, "COURSE_ID");
        public static final Property Hour = new Property(3, int.class, "hour", false, "HOUR");
        public static final Property Minute = new Property(4, int.class, "minute", false, "MINUTE");
        public static final Property IsChecked = new Property(5, boolean.class, "isChecked", false, "IS_CHECKED");
        /**
         * REMIND_ID is a primitive long in an INTEGER NOT NULL column with no foreign-key clause,
         * so nothing at the database level ties it to another row.
         */
        public static final Property RemindId = new Property(6, long.class, "remindId", false, "REMIND_ID");
    }

    public ReminderDetailDao(DaoConfig config) {
        super(config);
    }

    public ReminderDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true leaves an existing table in place; false makes creation fail if the
        // table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"WEEKDAY\" INTEGER NOT NULL ," +
                "\"COURSE_ID\" INTEGER NOT NULL ," +
                "\"HOUR\" INTEGER NOT NULL ," +
                "\"MINUTE\" INTEGER NOT NULL ," +
                "\"IS_CHECKED\" INTEGER NOT NULL ," +
                "\"REMIND_ID\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDER_DETAIL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReminderDetail entity) {
        // Clearing first means a null id leaves column 1 as NULL rather than a value from a
        // previous entity, so the AUTOINCREMENT key assigns a fresh row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The bind order must follow the column order exactly: weekday 2, course id 3, hour 4,
        // minute 5, flag 6, remind id 7.
        stmt.bindLong(2, entity.getWeekday());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
        // The flag is stored as 1 for true and 0 for false.
        stmt.bindLong(6, entity.getIsChecked() ? 1L : 0L);
        // The long is bound without narrowing, and getLong on read returns it unchanged.
        stmt.bindLong(7, entity.getRemindId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ReminderDetail entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWeekday());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
        stmt.bindLong(6, entity.getIsChecked() ? 1L : 0L);
        stmt.bindLong(7, entity.getRemindId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReminderDetail readEntity(Cursor cursor, int offset) {
        // Reads seven consecutive columns from offset, so offset 0 reads _id at column 0 through
        // REMIND_ID at column 6. Only the id is null-checked; the rest rely on their NOT NULL
        // constraints, and any non-zero IS_CHECKED reads as true.
        return new ReminderDetail(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getShort(offset + 5) != 0,
                cursor.getLong(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, ReminderDetail entity, int offset) {
        // Overwrites every field of an existing object in place; this refresh path is enabled by
        // isEntityUpdateable returning true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeekday(cursor.getInt(offset + 1));
        entity.setCourseId(cursor.getInt(offset + 2));
        entity.setHour(cursor.getInt(offset + 3));
        entity.setMinute(cursor.getInt(offset + 4));
        entity.setIsChecked(cursor.getShort(offset + 5) != 0);
        entity.setRemindId(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReminderDetail entity, long rowId) {
        // Stores SQLite's new row id in the entity so later updates and deletes by key find this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReminderDetail entity) {
        // A null entity gives a null key, while hasKey below dereferences its argument and so
        // requires a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ReminderDetail entity) {
        // A null id marks an object that has never been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
