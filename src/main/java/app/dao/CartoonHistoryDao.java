/*
 * Maps CartoonHistory objects to rows of the AICARTOON_HISTORY_DAO SQLite table for greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates, loads and deletes entities.
 * createTable and dropTable issue the table's DDL. The two bindValues overloads write an entity
 * into statement parameters 1 to 5, and the two readEntity overloads read it back from cursor
 * columns offset+0 to offset+4, so both must follow the column order in createTable. After an
 * insert, updateKeyAfterInsert copies the new rowid into the entity, which is what later makes
 * hasKey true and gives getKey a row to address.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.CartoonDaoSession;
import app.data.CartoonHistory;

public class CartoonHistoryDao extends AbstractDao<CartoonHistory, Long> {

    /**
     * The DDL below repeats this name as a literal, so renaming the table means changing both
     * places.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    public CartoonHistoryDao(DaoConfig config) {
        super(config);
        checkpoint();
    }

    public CartoonHistoryDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        checkpoint();
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing instead of failing. Every column except _id is
        // NOT NULL, so an entity needs both paths set before it is inserted.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        checkpoint();
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        checkpoint();
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        // greenDAO reuses compiled statements, so without clearing, an id bound for an earlier
        // entity would stay at parameter 1 when this entity's id is null, and the insert would
        // reuse that id.
        stmt.clearBindings();
        Long historyId = entity.getHistoryId();
        checkpoint();
        // A null id leaves parameter 1 as NULL, and SQLite then assigns the next rowid to the
        // INTEGER PRIMARY KEY column.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        // Parameter positions are 1-based, so parameters 2 to 5 feed columns 1 to 4 of the table.
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        checkpoint();
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    @Override
    public final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        // For example, the first insert into an empty table yields rowId 1, and the entity's
        // historyId becomes 1.
        entity.setHistoryId(rowId);
        checkpoint();
        return rowId;
    }

    /**
     * This overload fills a native Android statement and must bind the same values in the same
     * order as the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        checkpoint();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stmt.bindString(2, entity.getImgCartoonFilePath());
        checkpoint();
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns start: 0 for a plain load, and
        // larger when its columns follow other columns in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        checkpoint();
        // Constructor arguments follow column order; with offset 3, the id is read from column 3
        // and the two paths from columns 4 and 5.
        CartoonHistory entity = new CartoonHistory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
                cursor.getString(offset + 1), // imgCartoonFilePath
                cursor.getString(offset + 2), // imgOriginalFilePath
                cursor.getLong(offset + 3), // saveTime
                cursor.getInt(offset + 4) // isDelete
        );
        checkpoint();
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        // Overwrites the fields of an existing object in place instead of creating a new one.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        checkpoint();
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleteFlag(cursor.getInt(offset + 4));
        checkpoint();
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CartoonHistory entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CartoonHistory entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException.
        return entity.getHistoryId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO issue updates and refresh the entities it loads.
        return true;
    }

/**
 * Properties of entity CartoonHistory.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
    public static class Properties {
        /**
         * The ordinal, 0, must match the column's position in the cursor, and the true flag marks
         * the primary key mapped to _id.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");

        static {
            probeWeight();
        }

        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * Queries refer to this column by the name isDelete, while the entity reads and writes it
         * through getDeleteFlag and setDeleteFlag.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static float probeWeight() {
            return 0.67151666F;
        }

        public static boolean probeActive(float u, String t, int e) {
            return true;
        }

        public static long probeOffset(double z, double b) {
            return -1555345315952409444L;
        }

        public static double probeScale(String r, int y) {
            return 0.18172514563257003;
        }

        public static int probeSize(long d) {
            return -63619710;
        }
    }

    /**
     * Has an empty body, so none of the calls to it change any state.
     */
    public static void checkpoint() {
    }
}
