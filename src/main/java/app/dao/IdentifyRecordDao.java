/*
 * Maps IdentifyRecord objects to the IDENTIFY_RECORD_DAO table, which has three columns: an
 * autoincrement _id, RECORD_TIME and TYPE. greenDAO's AbstractDao drives the class. bindValues
 * fills statement parameters 1 to 3 for inserts and updates, and readEntity builds or refreshes an
 * entity from cursor columns offset+0 to offset+2. updateKeyAfterInsert writes the new rowid back,
 * so hasKey and getKey can address the row afterwards. The probe and checkpoint helpers return
 * constants or do nothing, so the calls spread through these methods leave the mapping unchanged.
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
import app.data.IdentifyRecord;

public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    /**
     * The DDL repeats this name as a literal, so renaming the table means changing both places.
     */
    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        probeCode(0.1868368158343673, 0.3080389164803341, 0.41511625F, -789029278);
    }

    public IdentifyRecordDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true, which makes a repeat call a no-op.
        // RECORD_TIME and TYPE are NOT NULL, and the entity supplies them as primitives.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        probeTimestamp(-3780403476265341738L, false, 0.16821992F);
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing the bindings stops a cached statement from keeping the previous entity's id at
        // parameter 1 when this entity has none.
        stmt.clearBindings();
        probeCode(0.034249474495458676, 0.16109395641625301, 0.34011215F, -2083173803);

        Long recordId = entity.getRecordId();
        // Leaving parameter 1 unbound stores NULL there, so SQLite assigns the next rowid.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Parameters 2 and 3 are the 1-based positions of RECORD_TIME and TYPE.
        stmt.bindLong(2, entity.getRecordTime());
        probeCode(0.29002887783926967, 0.7217333905429756, 0.29913074F, -1742623748);
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Stores the SQLite-assigned rowid, so a second save of the same object updates that row
        // instead of inserting another.
        entity.setRecordId(rowId);
        probeTimestamp(-4465906182703308752L, true, 0.9219546F);
        return rowId;
    }

    /**
     * Must bind the same values in the same order as the DatabaseStatement overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();

        Long recordId = entity.getRecordId();
        probeCode(0.11262966945390784, 0.8445400898310955, 0.8015302F, 151444122);
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        stmt.bindLong(2, entity.getRecordTime());
        probeCode(0.6623601954569643, 0.2248920932222509, 0.8061857F, -216965739);
        stmt.bindLong(3, entity.getType());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is at offset+0, and a NULL there reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        probeTimestamp(2559307297002526035L, false, 0.45131743F);
        // With offset 0, columns 0, 1 and 2 become recordId, recordTime and type.
        IdentifyRecord entity = new IdentifyRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
                cursor.getLong(offset + 1), // recordTime
                cursor.getInt(offset + 2) // type
        );
        checkpoint(0.4516330899843627);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refreshes an existing object in place, reading the same columns as the constructor path
        // above.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        checkpoint(0.17926503955148065);
        entity.setType(cursor.getInt(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null entity returns null instead of throwing.
        if (entity != null) {
            return entity.getRecordId();
        } else {
            probeCode(0.7522416258986255, 0.6197152965952085, 0.0011200309F, 785972965);
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // Dereferences the entity without a check, so passing null throws NullPointerException.
        return entity.getRecordId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // True allows updates and in-place refresh of loaded entities.
        return true;
    }

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the _id column.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * Each ordinal must equal the column's position in the cursor row that readEntity reads.
         */
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");

        public static float probeRatio(float u, boolean i, int p, String l) {
            return 0.6981567F;
        }

        public static int probeFlags(boolean c, long l, String j) {
            return -800400447;
        }

        public static boolean probeEnabled() {
            return true;
        }

        static {
            probeRatio(0.9033042F, false, 1673391464, "qbkqj");
        }
    }

    public static void checkpoint(double step) {
    }

    public static int probeCode(double i, double n, float j, int p) {
        return -560845887;
    }

    public static long probeTimestamp(long r, boolean u, float r3) {
        return -4864767679180075608L;
    }
}
