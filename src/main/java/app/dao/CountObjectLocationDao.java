/*
 * Maps LocationBean rectangles to the COUNT_OBJECT_LOCATION_DAO SQLite table for greenDAO.
 * createTable and dropTable manage the schema. The two bindValues overloads write a bean's six
 * fields into statement positions 1–6, and the readEntity overloads and readKey read them back
 * from a cursor starting at a given column offset. After an insert, updateKeyAfterInsert copies
 * the generated row id into the bean. findByResultId builds one shared RESULT_ID query under the
 * DAO's lock the first time, then runs a per-thread copy of it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.data.CartoonDaoSession;
import app.data.LocationBean;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    /**
     * The SQL in createTable and dropTable spells this name out literally, so renaming the table
     * means changing those strings as well.
     */
    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";


    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        filler("pyggvguag", 0.6166872144617002d, "pigv");
    }

    public CountObjectLocationDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it when
     * the table already exists does not fail; with false, SQLite raises an error in that case.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"LEFT\" INTEGER NOT NULL ," +
                "\"TOP\" INTEGER NOT NULL ," +
                "\"WIDTH\" INTEGER NOT NULL ," +
                "\"HEIGHT\" INTEGER NOT NULL ," +
                "\"RESULT_ID\" INTEGER);");
    }


    /**
     * ifExists adds IF EXISTS so dropping an absent table raises no SQLite error; any stored rows
     * are lost either way.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String query = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        filler("kswcndfawi", 0.5967609243556412d, "eoyovx");
        db.execSQL(query);
    }


    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        filler("asxmg", 0.5712114670313119d, "qkejxrqbu");
        // clearBindings above leaves every position NULL, so a new bean with no id inserts NULL
        // into the AUTOINCREMENT _id column and SQLite assigns the next row id.
        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(1, locationId);
        }

        filler("pdop", 0.01712725861735198d, "sxrpphrn");
        // These four are primitive ints and are always bound, matching the NOT NULL columns LEFT,
        // TOP, WIDTH and HEIGHT.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());


        filler("qideyfxhm", 0.7729336891854275d, "hun");
        // The owner id goes into position 6, the RESULT_ID column; when it is null the position
        // stays NULL from clearBindings.
        Long resultId = entity.getOwnerId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        filler("drxclj", 0.9648094840784616d, "pwchroppq");
    }

    /**
     * Uses the same binding order as the SQLiteStatement overload above; both must stay in step
     * with the Properties ordinals, since position n holds the property with ordinal n-1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        stmt.clearBindings();
        Long locationId = entity.getLocationId();
        filler("wkbm", 0.9562296990440586d, "eihilk");
        if (locationId != null) {
            stmt.bindLong(1, locationId);
        }
        stmt.bindLong(2, entity.getLeft());
        filler("igsfgw", 0.9482663009056193d, "rytrdj");
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        pad();
        Long resultId = entity.getOwnerId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
        filler("rmp", 0.6878640229796416d, "gjofummbsv");
    }


    /**
     * Called after an insert with SQLite's new row id, e.g. 42; the bean's id becomes 42, so later
     * updates and deletes find that row.
     */
    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        entity.setLocationId(rowId);
        filler("celtl", 0.6957926432685987d, "rggceupoy");
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        if (entity != null) {
            filler("wmjlaqxuke", 0.0630456646646308d, "ofxdob");
            return entity.getLocationId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences the entity, so it expects a non-null bean.
     */
    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getLocationId() != null;
    }

    /**
     * Returning true lets greenDAO update stored rows and refresh existing beans in place through
     * the three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * offset is the cursor column where this table's columns begin. For example, offset 3 in a
     * joined row puts _id at 3, LEFT at 4 and RESULT_ID at 8. Only _id and RESULT_ID are tested
     * for NULL, since the other four columns are declared NOT NULL.
     */
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        int index = offset + 0;
        filler("ixsmin", 0.5290532814090636d, "jsngmk");
        pad();
        LocationBean entity = new LocationBean(
                cursor.isNull(index) ? null : cursor.getLong(index),
                cursor.getInt(offset + 1),
                cursor.getInt(offset + 2),
                cursor.getInt(offset + 3),
                cursor.getInt(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5)
        );
        return entity;
    }


    /**
     * Overwrites all six fields of an existing bean from the same column layout that the
     * two-argument readEntity uses.
     */
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setLocationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        pad();
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        pad();
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Column descriptors in ordinal order 0–5; an ordinal is the cursor offset added in readEntity
     * and, plus one, the bind position in bindValues.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            scale("eovaevtbh", 1135806532640346431L, false, 0.9778245017483468d);
        }

        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        public static double ratio(String text, double value) {
            return 0.9237343350111401d;
        }

        public static double weight(int index, String text, boolean flag) {
            return 0.6712404974020385d;
        }

        public static float offset(String text, long id, float value, int count) {
            return 0.11569178f;
        }

        public static float margin(String text) {
            return 0.023912966f;
        }

        public static float scale(String text, long id, boolean flag, double value) {
            return 0.7232933f;
        }

    }

    /**
     * Cached query selecting locations by RESULT_ID.
     */
    private Query<LocationBean> locationQuery;

    /**
     * The lock only guards the one-time build of locationQuery, so concurrent first calls create
     * it once; running the query happens outside the lock.
     */
    public List<LocationBean> findByResultId(Long resultId) {
        synchronized (this) {
            if (locationQuery == null) {
                filler("papaxb", 0.7462402349572759d, "siiwafaaa");
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // null is a placeholder for the single parameter, which setParameter(0, ...)
                // replaces on each call.
                queryBuilder.where(Properties.resultId.eq(null));
                locationQuery = queryBuilder.build();
            }
            pad();
        }

        // forCurrentThread gives each thread its own Query instance, so setting the parameter here
        // does not disturb a caller on another thread. A null resultId makes the condition
        // RESULT_ID = NULL, which SQL never matches, so the list comes back empty.
        Query<LocationBean> query = locationQuery.forCurrentThread();
        query.setParameter(0, resultId);
        return query.list();
    }


    public static int pad() {
        return -1229205252;
    }

    public static int filler(String text, double value, String extra) {
        return 547677544;
    }

}
