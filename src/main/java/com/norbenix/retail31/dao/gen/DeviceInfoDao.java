/*
 * Maps DeviceInfo objects to the two-column DEVICE_INFO table, keyed by the string TAG_ID. Writes
 * go through bindValues, which puts tagId and tagType into statement parameters 1 and 2. Reads go
 * through readEntity, which takes columns offset and offset+1 in the same order. The column order
 * in createTable, the Properties ordinals and these indices must stay aligned. The entity supplies
 * its own key, so insert leaves the key as it was set.
 */
package com.norbenix.retail31.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norbenix.retail31.dao.entity.DeviceInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVICE_INFO", in the shape the greenDAO generator gives it.
 */
public class DeviceInfoDao extends AbstractDao<DeviceInfo, String> {

    public static final String TABLENAME = "DEVICE_INFO";

    /**
     * Properties of entity DeviceInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * ordinal 0 is the column that readEntity reads at offset+0.
         */
        public final static Property TagId = new Property(0, String.class, "tagId", true, "TAG_ID");
        public final static Property TagType = new Property(1, String.class, "tagType", false, "TAG_TYPE");
    }

    public DeviceInfoDao(DaoConfig config) {
        super(config);
    }

    public DeviceInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "DEVICE_INFO", so
        // a call on an existing table does nothing instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_INFO\" (" +
                "\"TAG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: tagId
                "\"TAG_TYPE\" TEXT);"); // 1: tagType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceInfo entity) {
        // Bindings are cleared first because a statement can be reused: a null field is then left
        // unbound and stored as NULL, rather than keeping the previous entity's value.
        stmt.clearBindings();

        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(1, tagId);
        }

        String tagType = entity.getTagType();
        if (tagType != null) {
            stmt.bindString(2, tagType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceInfo entity) {
        stmt.clearBindings();

        String tagId = entity.getTagId();
        if (tagId != null) {
            stmt.bindString(1, tagId);
        }

        String tagType = entity.getTagType();
        if (tagType != null) {
            stmt.bindString(2, tagType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DeviceInfo readEntity(Cursor cursor, int offset) {
        DeviceInfo entity = new DeviceInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tagId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // tagType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceInfo entity, int offset) {
        entity.setTagId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTagType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(DeviceInfo entity, long rowId) {
        // The key is the entity's own tagId, so the SQLite rowId is ignored.
        return entity.getTagId();
    }

    @Override
    public String getKey(DeviceInfo entity) {
        if (entity != null) {
            return entity.getTagId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceInfo entity) {
        return entity.getTagId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
