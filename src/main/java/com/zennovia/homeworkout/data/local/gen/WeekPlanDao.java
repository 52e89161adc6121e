/*
 * Maps WeekPlan objects to the WEEK_PLAN table for greenDAO's AbstractDao, which calls the bind
 * and read methods while it writes and loads rows. Two boolean fields have no SQLite type, so they
 * are stored as 1 or 0 in INTEGER columns and read back by testing for non-zero. Only DEVICE_ID
 * and the _id key may be NULL. The Properties ordinals, the CREATE TABLE list, the bind indexes
 * and the cursor offsets must all keep the same order.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.WeekPlan;

/** DAO for table "WEEK_PLAN", in the shape greenDAO generates. */
public class WeekPlanDao extends AbstractDao<WeekPlan, Long> {

    /**
     * Also hard-coded in createTable and dropTable; a rename changes all three.
     */
    public static final String TABLENAME = "WEEK_PLAN";

    /**
     * Ordinal equals the cursor offset and bind index minus one; for example, Notify is ordinal 7,
     * bound at 8 and read at offset + 7.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public static final Property StartTime = new Property(2, long.class, "startTime", false, "START_TIME");
        public static final Property EndTime = new Property(3, long.class, "endTime", false, "END_TIME");
        public static final Property StartDay = new Property(4, int.class, "startDay", false, "START_DAY");
        public static final Property Days = new Property(5, int.class, "days", false, "DAYS");
        public static final Property Vitality = new Property(6, boolean.class, "vitality", false, "VITALITY");
        public static final Property Notify = new Property(7, boolean.class, "notify", false, "NOTIFY");
        public static final Property CreateTimes = new Property(8, long.class, "createTimes", false, "CREATE_TIMES");
        public static final Property FinishTimes = new Property(9, long.class, "finishTimes", false, "FINISH_TIMES");
    }

    public WeekPlanDao(DaoConfig config) {
        super(config);
    }

    public WeekPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * VITALITY and NOTIFY are declared INTEGER NOT NULL since they hold the 1/0 form of the
     * booleans. IF NOT EXISTS is added only when ifNotExists is true.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEEK_PLAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"START_TIME\" INTEGER NOT NULL ," +
                "\"END_TIME\" INTEGER NOT NULL ," +
                "\"START_DAY\" INTEGER NOT NULL ," +
                "\"DAYS\" INTEGER NOT NULL ," +
                "\"VITALITY\" INTEGER NOT NULL ," +
                "\"NOTIFY\" INTEGER NOT NULL ," +
                "\"CREATE_TIMES\" INTEGER NOT NULL ," +
                "\"FINISH_TIMES\" INTEGER NOT NULL);");
    }

    /**
     * Without ifExists, execSQL fails on a missing table; the rows are dropped either way.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEEK_PLAN\"");
    }

    /**
     * Booleans are bound as 1L for true and 0L for false. A null deviceId or id stays unbound, so
     * it is written as NULL after clearBindings, and SQLite then assigns the key. The long and int
     * fields are always bound. The SQLiteStatement overload must match.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WeekPlan entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getDays());
        stmt.bindLong(7, entity.isVitality() ? 1L : 0L);
        stmt.bindLong(8, entity.getNotify() ? 1L : 0L);
        stmt.bindLong(9, entity.getCreateTimes());
        stmt.bindLong(10, entity.getFinishTimes());
    }

    /**
     * Same binding for the Android SQLiteStatement path; edit both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WeekPlan entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getStartTime());
        stmt.bindLong(4, entity.getEndTime());
        stmt.bindLong(5, entity.getStartDay());
        stmt.bindLong(6, entity.getDays());
        stmt.bindLong(7, entity.isVitality() ? 1L : 0L);
        stmt.bindLong(8, entity.getNotify() ? 1L : 0L);
        stmt.bindLong(9, entity.getCreateTimes());
        stmt.bindLong(10, entity.getFinishTimes());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * VITALITY and NOTIFY become true for any non-zero value, so a stored 1, or even 2, reads as
     * true and only 0 reads as false. The time columns use getLong and START_DAY and DAYS use
     * getInt. Offset is where this table's columns begin in the cursor.
     */
    @Override
    public WeekPlan readEntity(Cursor cursor, int offset) {
        return new WeekPlan(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getLong(offset + 2),
                cursor.getLong(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getShort(offset + 6) != 0,
                cursor.getShort(offset + 7) != 0,
                cursor.getLong(offset + 8),
                cursor.getLong(offset + 9));
    }

    /**
     * Refreshes an existing plan in the same order and with the same non-zero boolean rule as the
     * constructor variant.
     */
    @Override
    public void readEntity(Cursor cursor, WeekPlan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.getLong(offset + 2));
        entity.setEndTime(cursor.getLong(offset + 3));
        entity.setStartDay(cursor.getInt(offset + 4));
        entity.setDays(cursor.getInt(offset + 5));
        entity.setVitality(cursor.getShort(offset + 6) != 0);
        entity.setNotify(cursor.getShort(offset + 7) != 0);
        entity.setCreateTimes(cursor.getLong(offset + 8));
        entity.setFinishTimes(cursor.getLong(offset + 9));
    }

    /**
     * Copies the row id SQLite assigned into the entity; a plan inserted with a null id that lands
     * in row 2 then has getId() of 2.
     */
    @Override
    protected final Long updateKeyAfterInsert(WeekPlan entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WeekPlan entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * True once an id is set, by the caller or after insert.
     */
    @Override
    public boolean hasKey(WeekPlan entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
