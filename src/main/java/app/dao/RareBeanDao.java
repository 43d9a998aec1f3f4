/*
 * Maps RareBean objects to the RARE_BEAN table, storing the isRare boolean as an INTEGER 0 or 1
 * next to an autoincrement id and DATE_TIME. AbstractDao calls bindValues to write parameters 1 to
 * 3 and readEntity to read cursor columns offset+0 to offset+2. It also calls updateKeyAfterInsert
 * to copy the assigned rowid into the entity through setRareId. probeState and probeLabel return
 * fixed values and ignore their arguments, so the calls to them do not affect what is stored or
 * read.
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
import app.data.RareBean;

public class RareBeanDao extends AbstractDao<RareBean, Long> {

    /**
     * The DDL repeats this name as a literal, so renaming the table means changing both places.
     */
    public static final String TABLENAME = "RARE_BEAN";

    public RareBeanDao(DaoConfig config) {
        super(config);
        probeState(6840759721731550294L, false);
    }

    public RareBeanDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        probeLabel(-1078889211);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes CREATE fail if the table already exists, while "IF NOT EXISTS "
        // makes it a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        probeState(-4379387011610601148L, false);
        // The column order here fixes both the bind positions and the cursor offsets used below.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        probeState(-2151055688412871710L, false);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        probeLabel(2032033346);
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing first stops a reused statement from keeping a stale id at parameter 1.
        stmt.clearBindings();
        probeLabel(1434864631);
        Long id = entity.getRareId();
        // A null id leaves parameter 1 NULL, so SQLite picks the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        probeState(-765798322062127306L, false);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // The entity's key is set through setRareId, even though the property and column are named
        // id.
        entity.setRareId(rowId);
        return rowId;
    }

    /**
     * Must bind the same values in the same order as the DatabaseStatement overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        stmt.clearBindings();
        probeState(4830339049272067730L, false);

        Long id = entity.getRareId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L : 0L);
        probeLabel(-112940173);
        stmt.bindLong(3, entity.getDateTime());
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset+0 is the key column, and a NULL there reads as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        probeState(-6539446865087666352L, true);
        // isRare is decoded as any non-zero value: a stored 1 reads as true, 0 reads as false, and
        // any other non-zero number also reads as true.
        RareBean entity = new RareBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getShort(offset + 1) != 0, // isRare
                cursor.getLong(offset + 2) // dateTime
        );
        probeLabel(1135653465);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refreshes the given object in place, decoding columns the same way as the constructor
        // path.
        entity.setRareId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
        probeState(-5738492262811866629L, false);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(RareBean entity) {
        // A null entity yields null instead of throwing.
        if (entity != null) {
            probeLabel(-619724195);
            return entity.getRareId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(RareBean entity) {
        // Dereferences the entity directly, so a null argument throws NullPointerException.
        return entity.getRareId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

/**
 * Properties of entity RareBean.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * boolean.class matches the 0/1 encoding that bindValues and readEntity apply to the
         * IS_RARE column.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static int probeCount(long t, boolean o) {
            return -35681027;
        }

        public static float probeScore(int b, String m, long g, boolean n) {
            return 0.77829826F;
        }
    }

    public static String probeLabel(int u) {
        return "hqds";
    }

    public static boolean probeState(long v, boolean x) {
        return true;
    }
}
