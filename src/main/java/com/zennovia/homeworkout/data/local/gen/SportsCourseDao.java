/*
 * Maps SportsCourse objects to the SPORTS_COURSE table for greenDAO's AbstractDao, which calls the
 * bind and read methods when it writes and loads rows. Most fields map one-to-one onto INTEGER or
 * TEXT columns. The exercise list has no column type of its own, so it passes through a converter
 * into a single TEXT column on every write and back on every read. As in the other DAOs, the
 * Properties ordinals, the CREATE TABLE order, the bind indexes and the cursor offsets must stay
 * aligned, and the nullable _id is filled in by SQLite on insert.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.model.SportsItem;

/** DAO for table "SPORTS_COURSE", in the shape greenDAO generates. */
public class SportsCourseDao extends AbstractDao<SportsCourse, Long> {

    /**
     * Also hard-coded in createTable and dropTable; a rename must change all three.
     */
    public static final String TABLENAME = "SPORTS_COURSE";

    /**
     * Ordinal equals the cursor offset and bind index minus one; for example, Exercise is ordinal
     * 8, bound at 9 and read at offset + 8. CourseTime is the only long-typed number column.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property CourseId = new Property(1, int.class, "courseId", false, "COURSE_ID");
        public static final Property CourseType = new Property(2, int.class, "courseType", false, "COURSE_TYPE");
        public static final Property Name = new Property(3, String.class, "name", false, "NAME");
        public static final Property Calories = new Property(4, int.class, "calories", false, "CALORIES");
        public static final Property CourseTime = new Property(5, long.class, "courseTime", false, "COURSE_TIME");
        public static final Property Difficulty = new Property(6, int.class, "difficulty", false, "DIFFICULTY");
        public static final Property ImagePath = new Property(7, String.class, "imagePath", false, "IMAGE_PATH");
        public static final Property Exercise = new Property(8, String.class, "exercise", false, "EXERCISE");
    }

    /**
     * Turns the List<SportsItem> field into the String stored in EXERCISE and back. One instance
     * serves every bind and read call of this DAO.
     */
    private final SportsCourse.ExerciseConverter exerciseConverter = new SportsCourse.ExerciseConverter();

    public SportsCourseDao(DaoConfig config) {
        super(config);
    }

    public SportsCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists adds IF NOT EXISTS, so repeated setup does not fail. NAME, IMAGE_PATH and
     * EXERCISE may be NULL; the numeric columns may not.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPORTS_COURSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"COURSE_ID\" INTEGER NOT NULL ," +
                "\"COURSE_TYPE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT ," +
                "\"CALORIES\" INTEGER NOT NULL ," +
                "\"COURSE_TIME\" INTEGER NOT NULL ," +
                "\"DIFFICULTY\" INTEGER NOT NULL ," +
                "\"IMAGE_PATH\" TEXT ," +
                "\"EXERCISE\" TEXT);");
    }

    /**
     * Without ifExists, execSQL fails if the table is missing; either way its rows are gone.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORTS_COURSE\"");
    }

    /**
     * After clearBindings every slot is NULL, so skipped nullable values land as NULL and a NULL
     * _id gets a key from SQLite. The converter runs only for a non-null exercise list, so it
     * never sees null. courseTime is bound as a long; the int fields are widened. The
     * SQLiteStatement overload must match.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportsCourse entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getCourseType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getCalories());
        stmt.bindLong(6, entity.getCourseTime());
        stmt.bindLong(7, entity.getDifficulty());
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(9, exerciseConverter.convertToDatabaseValue(exercise));
        }
    }

    /**
     * Duplicate of the binding above for the Android SQLiteStatement path; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportsCourse entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getCourseType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getCalories());
        stmt.bindLong(6, entity.getCourseTime());
        stmt.bindLong(7, entity.getDifficulty());
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
        List<SportsItem> exercise = entity.getExercise();
        if (exercise != null) {
            stmt.bindString(9, exerciseConverter.convertToDatabaseValue(exercise));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * A NULL EXERCISE skips the converter and yields a null list, so an entity saved with a null
     * list reads back as null, not empty. COURSE_TIME uses getLong to keep its long range; the
     * other numbers use getInt. Offset marks where this table's columns start in the cursor.
     */
    @Override
    public SportsCourse readEntity(Cursor cursor, int offset) {
        return new SportsCourse(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getInt(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : exerciseConverter.convertToEntityProperty(cursor.getString(offset + 8)));
    }

    /**
     * Refreshes an existing instance field by field in the same column order as the constructor
     * variant, including the converter step for EXERCISE.
     */
    @Override
    public void readEntity(Cursor cursor, SportsCourse entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getInt(offset + 1));
        entity.setCourseType(cursor.getInt(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCalories(cursor.getInt(offset + 4));
        entity.setCourseTime(cursor.getLong(offset + 5));
        entity.setDifficulty(cursor.getInt(offset + 6));
        entity.setImagePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExercise(cursor.isNull(offset + 8) ? null : exerciseConverter.convertToEntityProperty(cursor.getString(offset + 8)));
    }

    /**
     * Writes the SQLite row id back into the entity, so a course inserted with a null id that gets
     * row 3 then reports getId() of 3.
     */
    @Override
    protected final Long updateKeyAfterInsert(SportsCourse entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SportsCourse entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * True once an id exists, from the caller or from updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(SportsCourse entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
