/*
 * Maps SportsAction objects to rows of the SPORTS_ACTION SQLite table for greenDAO's AbstractDao
 * base class, which runs inserts, queries and updates and calls back into the bind and read
 * methods here. Tables are set up and removed through the static createTable and dropTable. Every
 * method depends on one column order: the Properties ordinals, the CREATE TABLE column list, the
 * 1-based bind indexes and the cursor offsets must stay in step. The _id key may be null so SQLite
 * can assign it on insert, after which updateKeyAfterInsert writes it back to the entity.
 */
package com.zennovia.homeworkout.data.local.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.SportsAction;

/** DAO for table "SPORTS_ACTION", in the shape greenDAO generates. */
public class SportsActionDao extends AbstractDao<SportsAction, Long> {

    /**
     * Table name that is also hard-coded inside createTable and dropTable, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "SPORTS_ACTION";

    /**
     * Each ordinal is the column's position: one less than its bind index and equal to its cursor
     * offset. For example, Name has ordinal 2, is bound at parameter 3 and is read at offset + 2.
     * Only Id is flagged as the primary key, under the SQLite column name _id.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ActionId = new Property(1, int.class, "actionId", false, "ACTION_ID");
        public static final Property Name = new Property(2, String.class, "name", false, "NAME");
        public static final Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public static final Property Unit = new Property(4, String.class, "unit", false, "UNIT");
        public static final Property Time = new Property(5, int.class, "time", false, "TIME");
        public static final Property Rest = new Property(6, int.class, "rest", false, "REST");
        public static final Property Duration = new Property(7, int.class, "duration", false, "DURATION");
        public static final Property ImagePath = new Property(8, String.class, "imagePath", false, "IMAGE_PATH");
    }

    public SportsActionDao(DaoConfig config) {
        super(config);
    }

    public SportsActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it against
     * an existing schema does nothing instead of failing. The int fields map to NOT NULL columns,
     * while the text columns accept NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPORTS_ACTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACTION_ID\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT ," +
                "\"DESCRIPTION\" TEXT ," +
                "\"UNIT\" TEXT ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"REST\" INTEGER NOT NULL ," +
                "\"DURATION\" INTEGER NOT NULL ," +
                "\"IMAGE_PATH\" TEXT);");
    }

    /**
     * With ifExists false, execSQL fails when the table is absent; in both cases all stored rows
     * are lost.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPORTS_ACTION\"");
    }

    /**
     * clearBindings first resets every parameter to NULL, so a null id, name, description, unit or
     * imagePath simply stays unbound and is written as NULL. A NULL _id lets SQLite pick the next
     * key. Int fields are always bound. The SQLiteStatement overload below repeats this and must
     * be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SportsAction entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActionId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(5, unit);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getRest());
        stmt.bindLong(8, entity.getDuration());
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(9, imagePath);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement path; a column change must be made here and in
     * the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SportsAction entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActionId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(5, unit);
        }
        stmt.bindLong(6, entity.getTime());
        stmt.bindLong(7, entity.getRest());
        stmt.bindLong(8, entity.getDuration());
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(9, imagePath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from one row. Offset is where this table's columns begin in the cursor,
     * so the row may follow other columns. Nullable text columns go through isNull so that NULL
     * comes back as null, while NOT NULL int columns are read directly.
     */
    @Override
    public SportsAction readEntity(Cursor cursor, int offset) {
        return new SportsAction(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.getInt(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Overwrites every field of an existing object from the row, in the same order as the
     * constructor variant, so a held instance can be refreshed in place.
     */
    @Override
    public void readEntity(Cursor cursor, SportsAction entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActionId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.getInt(offset + 5));
        entity.setRest(cursor.getInt(offset + 6));
        entity.setDuration(cursor.getInt(offset + 7));
        entity.setImagePath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Stores the row id SQLite assigned into the entity and returns it as the key. For example, an
     * entity inserted with a null id that lands in row 7 reports getId() of 7 afterwards.
     */
    @Override
    protected final Long updateKeyAfterInsert(SportsAction entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has no id yet.
     */
    @Override
    public Long getKey(SportsAction entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * True once an id is present, whether set by the caller or written back after insert.
     */
    @Override
    public boolean hasKey(SportsAction entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
