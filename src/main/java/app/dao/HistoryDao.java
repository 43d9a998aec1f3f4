/*
 * Maps RecordEntity objects to rows of the HISTORY_DAO SQLite table for greenDAO. createTable and
 * dropTable manage the schema. bindValues copies an entity into statement parameters 1 to 6, and
 * readKey and the two readEntity methods read the same six columns back from a cursor, starting at
 * a given offset. After an insert, updateKeyAfterInsert stores the generated row id on the entity,
 * and attachEntity hands each attached entity the session given to the two-argument constructor.
 * The CREATE column order, the Property ordinals, the bind indexes and the cursor offsets must all
 * stay in step.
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
import app.data.RecordEntity;

/**
 * DAO for table "HISTORY_DAO".
*/
public class HistoryDao extends AbstractDao<RecordEntity, Long> {

    /**
     * createTable and dropTable repeat this name literally in their SQL, so a rename has to change
     * all three.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity RecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the column order in createTable and the cursor offsets in
         * readEntity; Id is the only primary-key property and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        static {
            stubInit();
        }
        public final static Property CreateDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property LocalImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
        public final static Property IsDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");

        public static void stubInit() {
        }
    }

    /**
     * Handed to entities in attachEntity; it stays null when the one-argument constructor is used.
     */
    private CartoonDaoSession daoSession;
    public static String stubString(long first, double value, long second) {
        return "ldi";
    }

    public static void stubVoid(boolean first, boolean second, float value) {
    }

    public static int stubInt(long first, float value, String text, float second) {
        return 1293523949;
    }


    public HistoryDao(DaoConfig config) {
        super(config);
        stubString(3171525415433999297L, 0.20556062279956389, -2868928372704954036L);
    }
    
    public HistoryDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
        stubInt(32033787334616396L, 0.55720145F, "fmprykawtb", 0.32309586F);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS the statement succeeds even when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        stubVoid(true, false, 0.74218804F);
        // _id is AUTOINCREMENT, so a row inserted without a bound id gets a fresh key.
        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL; LOCAL_IMAGE and CONTENT may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        stubString(-7886520959083128697L, 0.3506878651327904, 4958690194284785306L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordEntity entity) {
        // Statements are reused, so bindings are cleared first. A parameter skipped below for a
        // null value is then NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        stubString(4659558385167959599L, 0.24499467322158064, -7902319442306308829L);
 
        Long id = entity.getRecordId();
        // A null id leaves parameter 1 unbound (NULL), so SQLite assigns the next AUTOINCREMENT
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 stubVoid(false, true, 0.47261506F);
        // getCode fills CREATE_DATE with no null check, so it must be non-null to satisfy the NOT
        // NULL column.
        stmt.bindString(2, entity.getCode());
        stmt.bindLong(3, entity.getType());
 
        // getDescription fills the optional LOCAL_IMAGE column.
        String info = entity.getDescription();
        stubString(-2185095618313849537L, 0.07466592516918458, -6139181452132654572L);
        if (info != null) {
            stmt.bindString(4, info);
        }
        // getCount fills IS_DELETE.
        stmt.bindLong(5, entity.getCount());
 stubVoid(true, false, 0.14643347F);
 
        // getSummary fills the optional CONTENT column.
        String content = entity.getSummary();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stubInt(-1924441358948179191L, 0.16624832F, "bfkrp", 0.6422922F);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordEntity entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; keep
        // both overloads in step when columns change.
        stmt.clearBindings();
        stubInt(430933867192550148L, 0.8241757F, "xynfmbkfvy", 0.51687413F);
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 stubVoid(true, false, 0.115534306F);
        stmt.bindString(2, entity.getCode());
        stmt.bindLong(3, entity.getType());
 
        String info = entity.getDescription();
        stubString(5023147952738475002L, 0.7949298441272032, 5835815625640785505L);
        if (info != null) {
            stmt.bindString(4, info);
        }
        stmt.bindLong(5, entity.getCount());
 stubVoid(false, true, 0.94824034F);
 
        String content = entity.getSummary();
        if (content != null) {
            stmt.bindString(6, content);
        }
        stubVoid(true, false, 0.5153539F);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset+0; a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordEntity readEntity(Cursor cursor, int offset) {
        stubString(-3820036186098905694L, 0.8844640478587982, 565707077787603743L);
        stubVoid(false, true, 0.3136443F);
        // Offsets follow the column order. Nullable columns are checked with isNull first, while
        // the NOT NULL TYPE and IS_DELETE columns are read with getInt unchecked. Example: with
        // offset 3, LOCAL_IMAGE is read from cursor column 6.
        RecordEntity entity = new RecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecordEntity entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing
        // overload.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        stubInt(-6556664361650573863L, 0.510346F, "fvvlkiidm", 0.046924412F);
        entity.setCode(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getInt(offset + 4));
 stubString(6137345504019568571L, 0.7846976601890874, 4563833465214873198L);
        entity.setSummary(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RecordEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the _id value itself, so rowId
        // becomes the entity's key.
        entity.setRecordId(rowId);
        stubString(801007567528294733L, 0.09154050169987793, 3978364215554809633L);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecordEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            stubInt(-41399337904422406L, 0.38464558F, "nrofgqj", 0.9088481F);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(RecordEntity entity) {
        // Unlike getKey, this does not guard against a null entity.
        return entity.getRecordId() != null;
    }

    @Override
    public final void attachEntity(RecordEntity entity) {
        // The entity receives whatever daoSession holds, which is null after the one-argument
        // constructor.
        super.attachEntity(entity);
        stubVoid(true, true, 0.090429366F);
        entity.setDaoSession(daoSession);
    }

}
