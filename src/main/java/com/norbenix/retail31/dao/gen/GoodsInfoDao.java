/*
 * Maps GoodsInfo objects to the eight-column GOODS_INFO table, all TEXT, keyed by the string ID.
 * bindValues writes id, goodsCode, goodsName and keyword1 to keyword5 into statement parameters 1
 * to 8, and readEntity reads the same fields from columns offset to offset+7. The CREATE TABLE
 * column order, the Properties ordinals and those indices must match, so a new column has to go in
 * at the same position in all of them. The two bindValues overloads carry the same code, one for
 * greenDAO's DatabaseStatement and one for Android's SQLiteStatement, and must change together.
 */
package com.norbenix.retail31.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norbenix.retail31.dao.entity.GoodsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOODS_INFO", in the shape the greenDAO generator gives it.
 */
public class GoodsInfoDao extends AbstractDao<GoodsInfo, String> {

    public static final String TABLENAME = "GOODS_INFO";

    /**
     * Properties of entity GoodsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key; the five keyword columns follow the name at ordinals 3 to 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property GoodsCode = new Property(1, String.class, "goodsCode", false, "GOODS_CODE");
        public final static Property GoodsName = new Property(2, String.class, "goodsName", false, "GOODS_NAME");
        public final static Property Keyword1 = new Property(3, String.class, "keyword1", false, "KEYWORD1");
        public final static Property Keyword2 = new Property(4, String.class, "keyword2", false, "KEYWORD2");
        public final static Property Keyword3 = new Property(5, String.class, "keyword3", false, "KEYWORD3");
        public final static Property Keyword4 = new Property(6, String.class, "keyword4", false, "KEYWORD4");
        public final static Property Keyword5 = new Property(7, String.class, "keyword5", false, "KEYWORD5");
    }

    public GoodsInfoDao(DaoConfig config) {
        super(config);
    }

    public GoodsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is NOT NULL, so inserting an entity whose id is null fails, because bindValues then
        // leaves parameter 1 unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_INFO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"GOODS_CODE\" TEXT ," + // 1: goodsCode
                "\"GOODS_NAME\" TEXT ," + // 2: goodsName
                "\"KEYWORD1\" TEXT ," + // 3: keyword1
                "\"KEYWORD2\" TEXT ," + // 4: keyword2
                "\"KEYWORD3\" TEXT ," + // 5: keyword3
                "\"KEYWORD4\" TEXT ," + // 6: keyword4
                "\"KEYWORD5\" TEXT);"); // 7: keyword5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsInfo entity) {
        // Bindings are cleared first so skipped nulls become NULL. For example, with id "G1", name
        // "Tea" and keyword2 null, parameters 1 and 3 are bound and parameter 5 stays NULL instead
        // of holding a value from the previous entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Parameter indices are 1-based, one above the column's ordinal.
            stmt.bindString(1, id);
        }

        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(2, goodsCode);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }

        String keyword1 = entity.getKeyword1();
        if (keyword1 != null) {
            stmt.bindString(4, keyword1);
        }

        String keyword2 = entity.getKeyword2();
        if (keyword2 != null) {
            stmt.bindString(5, keyword2);
        }

        String keyword3 = entity.getKeyword3();
        if (keyword3 != null) {
            stmt.bindString(6, keyword3);
        }

        String keyword4 = entity.getKeyword4();
        if (keyword4 != null) {
            stmt.bindString(7, keyword4);
        }

        String keyword5 = entity.getKeyword5();
        if (keyword5 != null) {
            stmt.bindString(8, keyword5);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsInfo entity) {
        // Mirrors the DatabaseStatement overload line for line; a change to one must be made in
        // the other.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String goodsCode = entity.getGoodsCode();
        if (goodsCode != null) {
            stmt.bindString(2, goodsCode);
        }

        String goodsName = entity.getGoodsName();
        if (goodsName != null) {
            stmt.bindString(3, goodsName);
        }

        String keyword1 = entity.getKeyword1();
        if (keyword1 != null) {
            stmt.bindString(4, keyword1);
        }

        String keyword2 = entity.getKeyword2();
        if (keyword2 != null) {
            stmt.bindString(5, keyword2);
        }

        String keyword3 = entity.getKeyword3();
        if (keyword3 != null) {
            stmt.bindString(6, keyword3);
        }

        String keyword4 = entity.getKeyword4();
        if (keyword4 != null) {
            stmt.bindString(7, keyword4);
        }

        String keyword5 = entity.getKeyword5();
        if (keyword5 != null) {
            stmt.bindString(8, keyword5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset, so the key is loaded without building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public GoodsInfo readEntity(Cursor cursor, int offset) {
        // Each column is read as null when it is NULL and as a string otherwise, in constructor
        // order: id, goodsCode, goodsName, keyword1 to keyword5.
        GoodsInfo entity = new GoodsInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goodsCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodsName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyword1
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // keyword2
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // keyword3
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // keyword4
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // keyword5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GoodsInfo entity, int offset) {
        // Fills an existing object in place, field by field, from the same columns, so the
        // instance held elsewhere sees the database values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGoodsCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoodsName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyword1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKeyword2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKeyword3(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setKeyword4(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKeyword5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(GoodsInfo entity, long rowId) {
        // The id comes from the entity, so the rowId that SQLite assigns is not used as the key.
        return entity.getId();
    }

    @Override
    public String getKey(GoodsInfo entity) {
        if (entity != null) {
            // A null entity gives a null key rather than an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsInfo entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO's update and refresh for GoodsInfo; refresh uses the in-place readEntity
        // above.
        return true;
    }

}
