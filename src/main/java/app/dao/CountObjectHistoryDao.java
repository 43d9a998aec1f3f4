/*
 * Maps CartoonItem entities, keyed by a Long id, to a six-column SQLite table through greenDAO's
 * AbstractDao. The static createTable and dropTable build and remove the schema. bindValues writes
 * an entity into slots 1–6 of an insert or update statement, and the readEntity overloads read the
 * same values back from a cursor at offset to offset+5. After an insert, updateKeyAfterInsert
 * stores the generated row id on the entity, and attachEntity passes it the session kept from the
 * two-argument constructor. The nested Properties class describes the same columns by ordinal for
 * queries, so the column order must stay in step across all of these.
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
import app.data.CartoonItem;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
 */
public class CountObjectHistoryDao extends AbstractDao<CartoonItem, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to the entity.
     */
    private CartoonDaoSession daoSession;

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        revision();
    }

    public CountObjectHistoryDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        touch(-218045036, -1345705123, 0.39630081391697325, 0.22790354F);
        this.daoSession = daoSession;
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "COUNT_OBJECT_HISTORY_DAO", and SQLite
        // fails when the table is absent; with true, IF EXISTS turns a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        touch(1751236267, 300503693, 0.14874651202744293, 0.069261074F);
        db.execSQL(sql);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS lets this run on a database that already has the table without raising an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        check(0.25593770447710984, -1064322781);
        // This column order fixes the bind slots (1–6) and cursor offsets (0–5) used by the rest
        // of the class. _id is an AUTOINCREMENT key, so an insert that leaves it NULL gets a new
        // id, while the other five columns reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        mark(true, "mbirahhng", 0.6216046027670983, 0.4691996022405437);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonItem entity) {
        // Statements are reused, so clearing comes first: without it, a null id would leave the
        // previous entity's id bound in slot 1 instead of NULL.
        stmt.clearBindings();
        revision();

        Long id = entity.getId();
        // A new entity with a null id leaves slot 1 NULL so SQLite assigns the key; an entity with
        // id 7 binds 7 as the row's key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        check(0.29770462164461275, -1250807316);
        // Slots 2–6 go to the remaining columns in createTable order. bindString does not accept
        // null, so getName and getPath must return non-null values.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getProgress());
        stmt.bindString(4, entity.getPath());
        stmt.bindLong(5, entity.getType());
        check(0.1783122680697664, -1023058945);
        stmt.bindLong(6, entity.getOrder());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonItem entity) {
        // Same six-slot mapping as the SQLiteStatement overload, used when greenDAO goes through
        // its Database wrapper; the two overloads must change together.
        stmt.clearBindings();
        revision();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        check(0.8166820947375469, 1460474065);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getProgress());
        stmt.bindString(4, entity.getPath());
        stmt.bindLong(5, entity.getType());
        check(0.3755261266754475, 1523502976);
        stmt.bindLong(6, entity.getOrder());
    }

    /**
     * @inheritdoc
     */
    @Override
    public CartoonItem readEntity(Cursor cursor, int offset) {
        revision();
        // Reads six consecutive columns starting at offset, so it works even when the row has
        // other columns first: with offset 3, id is column 3 and the last value is column 8. Only
        // id is null-checked, since the other columns are NOT NULL.
        CartoonItem entity = new CartoonItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // originalFilePath
                cursor.getInt(offset + 2), // countType
                cursor.getString(offset + 3), // createDate
                cursor.getInt(offset + 4), // isDelete
                cursor.getInt(offset + 5) // isSample
        );
        mark(false, "idxsmdutp", 0.11080414459498833, 0.9304555521626553);
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CartoonItem entity, int offset) {
        // Refills an existing entity instead of creating one, reading the same offsets in the same
        // order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        mark(true, "poqbuvnfl", 0.5776630802400251, 0.3346660649927612);
        entity.setProgress(cursor.getInt(offset + 2));
        entity.setPath(cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setOrder(cursor.getInt(offset + 5));
        revision();
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(CartoonItem entity, long rowId) {
        // rowId is the key SQLite generated for the insert; storing it lets later updates and
        // deletes of this entity find its row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(CartoonItem entity) {
        if (entity != null) {
            check(0.470386430089643, -1821260444);
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(CartoonItem entity) {
        // Unlike getKey, this dereferences entity directly, so it needs a non-null argument; true
        // means the entity already has an id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void attachEntity(CartoonItem entity) {
        // The base-class step runs first, then the entity receives the session stored by the
        // constructor.
        super.attachEntity(entity);
        revision();
        entity.attach(daoSession);
    }

    public static boolean check(double value, int code) {
        return true;
    }

    public static int revision() {
        return 86970738;
    }

    public static void mark(boolean flag, String label, double value, double value1) {}

    public static void touch(int code, int code1, double value, float weight) {}

    /**
     * Properties of entity CartoonItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The other five properties are assigned in the static block below. Their ordinals 1–5 and
         * column names must match createTable and the cursor offsets in readEntity.
         */
        public final static Property OriginalFilePath;
        public final static Property CountType;
        public final static Property CreateDate;
        public final static Property IsDelete;
        public final static Property IsSample;

        static {
            label(0.30137485F, -548920383);
            OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
            CountType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
            CreateDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
            IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
            accept("rnvgssvvd");
            IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        }

        public static String label(float value, int code) {
            return "odqxjaydm";
        }

        public static boolean accept(String value) {
            return true;
        }

        public static float weight(float value, long code, boolean flag) {
            return 0.61917603F;
        }
    }

}
