/*
 * Maps FitnessUser objects to rows of the FITNESS_USER table and back for greenDAO's AbstractDao.
 * Eleven columns share one order: Properties ordinal n is CREATE TABLE column n, statement bind
 * index n+1 and cursor column offset+n, so adding or moving a field means editing the schema, both
 * bind overloads, both readers and the entity constructor together. Three string fields are
 * nullable TEXT columns and the rest are required integers. The id starts null and is filled from
 * SQLite's row id by updateKeyAfterInsert after the first insert.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.FitnessUser;

/** DAO for table "FITNESS_USER", in the shape greenDAO generates. */
public class FitnessUserDao extends AbstractDao<FitnessUser, Long> {

    public static final String TABLENAME = "FITNESS_USER";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DEVICE_ID, HEIGHT and WEIGHT are the only nullable data columns; every int property maps
         * to an INTEGER NOT NULL column.
         */
        public static final Property DeviceId = new Property(1, String.class, "deviceId", false, "DEVICE_ID");
        public static final Property Age = new Property(2, int.class, "age", false, "AGE");
        public static final Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        /**
         * Height and weight are kept as strings with their units in separate int columns; no
         * parsing or unit conversion happens in this class.
         */
        public static final Property Height = new Property(4, String.class, "height", false, "HEIGHT");
        public static final Property HeightUnit = new Property(5, int.class, "heightUnit", false, "HEIGHT_UNIT");
        public static final Property Weight = new Property(6, String.class, "weight", false, "WEIGHT");
        public static final Property WeightUnit = new Property(7, int.class, "weightUnit", false, "WEIGHT_UNIT");
        public static final Property Level = new Property(8, int.class, "level", false, "LEVEL");
        public static final Property Growth = new Property(9, int.class, "growth", false, "GROWTH");
        public static final Property Hour = new Property(10, int.class, "hour", false, "HOUR");
    }

    public FitnessUserDao(DaoConfig config) {
        super(config);
    }

    public FitnessUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true skips creation when the table exists; false makes the CREATE fail on an
        // existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FITNESS_USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DEVICE_ID\" TEXT ," +
                "\"AGE\" INTEGER NOT NULL ," +
                "\"GENDER\" INTEGER NOT NULL ," +
                "\"HEIGHT\" TEXT ," +
                "\"HEIGHT_UNIT\" INTEGER NOT NULL ," +
                "\"WEIGHT\" TEXT ," +
                "\"WEIGHT_UNIT\" INTEGER NOT NULL ," +
                "\"LEVEL\" INTEGER NOT NULL ," +
                "\"GROWTH\" INTEGER NOT NULL ," +
                "\"HOUR\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FITNESS_USER\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FitnessUser entity) {
        // Statements can be reused between entities; clearing first makes each skipped bind below
        // (null id, device id, height or weight) go in as NULL, not as a value from the previous
        // entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Leaving _id NULL lets the AUTOINCREMENT primary key choose the new row id.
            stmt.bindLong(1, id);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        // Int fields are bound through bindLong; as primitives they are always present, matching
        // their NOT NULL columns.
        stmt.bindLong(3, entity.getAge());
        stmt.bindLong(4, entity.getGender());
        // Height and weight strings are bound only when non-null, so an absent value is stored as
        // NULL and not as an empty string.
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }
        stmt.bindLong(6, entity.getHeightUnit());
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(7, weight);
        }
        stmt.bindLong(8, entity.getWeightUnit());
        stmt.bindLong(9, entity.getLevel());
        stmt.bindLong(10, entity.getGrowth());
        stmt.bindLong(11, entity.getHour());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FitnessUser entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
        stmt.bindLong(3, entity.getAge());
        stmt.bindLong(4, entity.getGender());
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }
        stmt.bindLong(6, entity.getHeightUnit());
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(7, weight);
        }
        stmt.bindLong(8, entity.getWeightUnit());
        stmt.bindLong(9, entity.getLevel());
        stmt.bindLong(10, entity.getGrowth());
        stmt.bindLong(11, entity.getHour());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FitnessUser readEntity(Cursor cursor, int offset) {
        // Reads eleven consecutive columns starting at offset, so offset 0 reads _id from column 0
        // through HOUR at column 10, and offset 4 shifts that to columns 4 through 14. The
        // arguments follow the constructor's parameter order, which must match the column order.
        return new FitnessUser(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getInt(offset + 8),
                cursor.getInt(offset + 9),
                cursor.getInt(offset + 10));
    }

    @Override
    public void readEntity(Cursor cursor, FitnessUser entity, int offset) {
        // Overwrites every field of an existing object; used for refresh, which isEntityUpdateable
        // enables.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAge(cursor.getInt(offset + 2));
        entity.setGender(cursor.getInt(offset + 3));
        entity.setHeight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHeightUnit(cursor.getInt(offset + 5));
        entity.setWeight(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWeightUnit(cursor.getInt(offset + 7));
        entity.setLevel(cursor.getInt(offset + 8));
        entity.setGrowth(cursor.getInt(offset + 9));
        entity.setHour(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(FitnessUser entity, long rowId) {
        // After insert the entity receives SQLite's row id, which then serves as its key for
        // updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FitnessUser entity) {
        // A null entity yields a null key rather than failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FitnessUser entity) {
        // Needs a non-null entity; a null id means the object has not yet been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
