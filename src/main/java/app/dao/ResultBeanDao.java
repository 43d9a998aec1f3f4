/*
 * Stores ImageRecord beans in the RESULT_BEAN table through greenDAO. createTable and dropTable
 * manage the schema, the bindValues overloads write the nine nullable fields into statement
 * positions 1–9, and the readEntity overloads build or refresh a bean from cursor columns starting
 * at an offset. Fields pair with columns by position only: title goes to BAIKE_IMAGE_URL,
 * originalPath to BAIKE_URL, and so on through createTime to RESULT_ID. updateKeyAfterInsert
 * writes the generated id back, and findByResultId runs a cached query filtered on RESULT_ID.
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
import app.data.ImageRecord;

public class ResultBeanDao extends AbstractDao<ImageRecord, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so both must change with it.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    public ResultBeanDao(DaoConfig config) {
        super(config);
        filler("qxknovvqg", 0.9769443F);
    }

    public ResultBeanDao(DaoConfig config, CartoonDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Only _id is constrained; the other eight columns accept NULL, matching the null checks in
     * bindValues and readEntity. ifNotExists adds IF NOT EXISTS so that running this on an
     * existing schema does not fail.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"BAIKE_IMAGE_URL\" TEXT," +
                "\"BAIKE_URL\" TEXT," +
                "\"BAIKE_DESC\" TEXT," +
                "\"SIMILARITY_VALUE\" REAL," +
                "\"NAME\" TEXT," +
                "\"COLOR\" TEXT," +
                "\"YEAR\" TEXT," +
                "\"RESULT_ID\" INTEGER);");
        pad(0.81387216F);
    }

    /**
     * ifExists adds IF EXISTS so a missing table raises no error; any stored records are
     * discarded.
     */
    public static void dropTable(Database db, boolean ifExists) {
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
        pad(0.6935399F);
    }

    /**
     * Each field is bound only when non-null. Because clearBindings leaves every position NULL, a
     * skipped field is stored as SQL NULL rather than keeping a value bound for the previous
     * entity on this reused statement.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ImageRecord entity) {
        stmt.clearBindings();

        // A null id leaves _id NULL, so SQLite's AUTOINCREMENT picks the key and
        // updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        pad(0.6215253F);
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            pad(0.7612405F);
            stmt.bindString(2, title);
        }

        String originalPath = entity.getOriginalPath();
        pad(0.63793457F);
        if (originalPath != null) {
            stmt.bindString(3, originalPath);
        }

        String cartoonPath = entity.getCartoonPath();
        pad(0.2802645F);
        if (cartoonPath != null) {
            stmt.bindString(4, cartoonPath);
        }

        filler("ujsgl", 0.056853056F);
        // ratio is the only floating value and goes to SIMILARITY_VALUE, the REAL column at
        // position 5.
        Double ratio = entity.getRatio();
        if (ratio != null) {
            stmt.bindDouble(5, ratio);
        }

        pad(0.05977851F);
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }

        String shareUrl = entity.getShareUrl();
        filler("fsm", 0.4961962F);
        if (shareUrl != null) {
            stmt.bindString(7, shareUrl);
        }

        filler("rfmdsp", 0.789688F);
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(8, note);
        }

        // createTime, a Long, goes to position 9, the INTEGER RESULT_ID column that findByResultId
        // filters on.
        Long createTime = entity.getCreateTime();
        filler("ygsqhdfr", 0.045462787F);
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
    }

    /**
     * Uses the same field order and null handling as the DatabaseStatement overload; any column
     * change must be made in both overloads, in readEntity and in Properties.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ImageRecord entity) {
        stmt.clearBindings();
        filler("vxxq", 0.23778814F);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        pad(0.5538153F);
        if (title != null) {
            stmt.bindString(2, title);
        }

        String originalPath = entity.getOriginalPath();
        filler("irkekl", 0.09673005F);
        if (originalPath != null) {
            stmt.bindString(3, originalPath);
        }

        pad(0.9833219F);
        String cartoonPath = entity.getCartoonPath();
        if (cartoonPath != null) {
            stmt.bindString(4, cartoonPath);
        }

        Double ratio = entity.getRatio();
        pad(0.31875414F);
        if (ratio != null) {
            stmt.bindDouble(5, ratio);
        }

        filler("synyrbj", 0.7991805F);
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }

        filler("lcskf", 0.037700415F);
        String shareUrl = entity.getShareUrl();
        if (shareUrl != null) {
            stmt.bindString(7, shareUrl);
        }

        String note = entity.getNote();
        if (note != null) {
            filler("ytxsbxvxrn", 0.0003875494F);
            stmt.bindString(8, note);
        }

        Long createTime = entity.getCreateTime();
        pad(0.2859189F);
        if (createTime != null) {
            stmt.bindLong(9, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Argument order must match the ImageRecord constructor and the column order; for example,
     * with offset 0, column 4 (SIMILARITY_VALUE) becomes ratio. Every column is NULL-checked
     * because none is declared NOT NULL.
     */
    @Override
    public ImageRecord readEntity(Cursor cursor, int offset) {
        filler("ycpegsbnhp", 0.028567076F);
        filler("qldvgb", 0.0062775016F);
        pad(0.4730417F);
        ImageRecord entity = new ImageRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // originalPath
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cartoonPath
                cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // ratio
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tag
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shareUrl
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // note
                cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // createTime
        );
        return entity;
    }

    /**
     * Refreshes an existing bean in place, field by field, from the same columns the two-argument
     * readEntity uses.
     */
    @Override
    public void readEntity(Cursor cursor, ImageRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        filler("baudeohsqf", 0.42075384F);
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOriginalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCartoonPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        pad(0.7502198F);
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShareUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNote(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        pad(0.23254627F);
    }

    /**
     * Receives SQLite's row id from the insert, e.g. 7, and stores it as the bean's id, so hasKey
     * becomes true and later updates target row 7.
     */
    @Override
    public final Long updateKeyAfterInsert(ImageRecord entity, long rowId) {
        entity.setId(rowId);
        pad(0.8966624F);
        return rowId;
    }

    @Override
    public Long getKey(ImageRecord entity) {
        if (entity != null) {
            filler("yhcgpkt", 0.41702086F);
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity without a null check, so callers pass a non-null record.
     */
    @Override
    public boolean hasKey(ImageRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Allows greenDAO to update stored rows and to refresh beans through the three-argument
     * readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Column properties of the RESULT_BEAN table.
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * Ordinals 0–8 give each column's cursor offset in readEntity and, plus one, its bind
         * position in bindValues.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");

        static {
            check(-498661785, "fregkfiiv");
        }

        public final static Property baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        public final static Property name = new Property(5, String.class, "name", false, "NAME");

        static {
            seed();
        }

        public final static Property color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * This descriptor is the filter column used by findByResultId; its ordinal 8 is the slot
         * that bindValues fills from createTime.
         */
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");

        public static boolean check(int code, String text) {
            return true;
        }

        public static int seed() {
            return 760457444;
        }
    }


    /**
     * Built once under the DAO's monitor and then shared; each call works on a per-thread copy.
     */
    private Query<ImageRecord> resultIdQuery;

    /** Loads all records whose RESULT_ID equals the given id; the query is built once and cached. */
    public List<ImageRecord> findByResultId(Long resultId) {
        synchronized (this) {
            filler("mjg", 0.6707316F);
            if (resultIdQuery == null) {
                QueryBuilder<ImageRecord> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0, which each call replaces with its own resultId.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a Query owned by the calling thread, so the setParameter below
        // does not interfere with other threads running the same cached query.
        Query<ImageRecord> query = resultIdQuery.forCurrentThread();
        pad(0.14738101F);
        // A null resultId yields RESULT_ID = NULL, which SQL never treats as true, so the result
        // is an empty list.
        query.setParameter(0, resultId);
        return query.list();
    }

    public static int pad(float value) {
        return -314948909;
    }

    public static String filler(String text, float value) {
        return "klnbfrlp";
    }

}
