/*
 * Maps CourseRecord objects to the COURSE_RECORD table for greenDAO. Properties names the nine
 * columns with their ordinals. createTable and dropTable issue the DDL, bindValues writes an
 * entity into an insert or update statement, and readEntity builds an entity from a cursor row.
 * Ordinals 0 to 8 tie these together: the bind index is ordinal plus one and the cursor column is
 * offset plus ordinal. The Properties order, the CREATE TABLE column order and the constructor
 * argument order must therefore agree. After an insert, updateKeyAfterInsert copies the SQLite row
 * id back into the entity.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.CourseRecord;

/** DAO for table "COURSE_RECORD", in the shape greenDAO generates. */
public class CourseRecordDao extends AbstractDao<CourseRecord, Long> {

    public static final String TABLENAME = "COURSE_RECORD";

    /**
     * Each Property holds the ordinal, Java type, field name, primary-key flag and column name.
     * Query builders such as RecordStore's use them in where and orderAsc clauses.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored as epoch milliseconds in a nullable INTEGER column, so ge and lt comparisons on
         * it are numeric.
         */
        public static final Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public static final Property DateTime = new Property(2, long.class, "dateTime", false, "DATE_TIME");
        public static final Property CourseId = new Property(3, int.class, "courseId", false, "COURSE_ID");
        public static final Property Name = new Property(4, String.class, "name", false, "NAME");
        public static final Property CourseType = new Property(5, int.class, "courseType", false, "COURSE_TYPE");
        public static final Property Time = new Property(6, long.class, "time", false, "TIME");
        public static final Property Calories = new Property(7, int.class, "calories", false, "CALORIES");
        /**
         * Stored as INTEGER 0 or 1, so a query with eq(true) matches 1.
         */
        public static final Property IsFinish = new Property(8, boolean.class, "isFinish", false, "IS_FINISH");
    }

    public CourseRecordDao(DaoConfig config) {
        super(config);
    }

    public CourseRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. DATE and NAME lack NOT
        // NULL because they are bound only when non-null.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER ," +
                "\"DATE_TIME\" INTEGER NOT NULL ," +
                "\"COURSE_ID\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT ," +
                "\"COURSE_TYPE\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"CALORIES\" INTEGER NOT NULL ," +
                "\"IS_FINISH\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_RECORD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseRecord entity) {
        // The statement is reused, so bindings are cleared first. Otherwise a null field left
        // unbound would keep the previous entity's value instead of becoming SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, slot 1 stays NULL and SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        stmt.bindLong(3, entity.getDateTime());
        stmt.bindLong(4, entity.getCourseId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getCourseType());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getCalories());
        // The boolean is written as 1 or 0.
        stmt.bindLong(9, entity.getIsFinish() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseRecord entity) {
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
        stmt.bindLong(4, entity.getCourseId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getCourseType());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getCalories());
        stmt.bindLong(9, entity.getIsFinish() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CourseRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. A NULL DATE becomes a null Date rather than epoch 0, and
        // any nonzero IS_FINISH reads as true.
        return new CourseRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
                cursor.getLong(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getLong(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getShort(offset + 8) != 0);
    }

    @Override
    public void readEntity(Cursor cursor, CourseRecord entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same column
        // mapping as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setDateTime(cursor.getLong(offset + 2));
        entity.setCourseId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCourseType(cursor.getInt(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setCalories(cursor.getInt(offset + 7));
        entity.setFinish(cursor.getShort(offset + 8) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(CourseRecord entity, long rowId) {
        // Copies the new SQLite row id into the entity so that later update() and save() calls
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CourseRecord entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CourseRecord entity) {
        // An entity without an id counts as new, which makes save() insert it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
