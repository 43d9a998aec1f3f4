/*
 * Defines a greenDAO schema at version 9 over seven entity tables. The constructors register each
 * DAO class, and newSession passes the collected configs to a CartoonDaoSession. openSession is
 * the one-call path: UpgradeHelper opens a writable database, onCreate builds every table in a new
 * file, and onUpgrade drops and rebuilds them all, so an upgrade loses every stored row.
 * createAllTables and dropAllTables visit the DAOs in the same order.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.dao.CartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 9): knows all DAOs.
 */
 public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same value goes to AbstractDaoMaster and to the open helper, so raising it makes an
     * existing file run onUpgrade and wipe its data.
     */
    public static final int SCHEMA_VERSION = 9;

     public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

     /**
      * Each registerDaoClass call adds that DAO's config to daoConfigMap, the map that newSession
      * hands to the session, so a DAO left out here would have no config there.
      */
     public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // When ifNotExists is false, creating a table that already exists fails. onCreate passes
        // false because it only runs on a new file.
        CartoonHistoryDao.createTable(db, ifNotExists);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // onUpgrade passes true, so a table absent from the old schema does not stop the other
        // drops.
        CartoonHistoryDao.dropTable(db, ifExists);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link UpgradeHelper}.
     */
    public static CartoonDaoSession openSession(Context context, String name) {
        // getWritableDb creates or upgrades the file first, so every table exists before the
        // master and session are built.
        Database db = new UpgradeHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    @Override
    public CartoonDaoSession newSession() {
        // With the Session scope, loading the same key twice in one session returns the same
        // entity object.
        return new CartoonDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public CartoonDaoSession newSession(IdentityScopeType type) {
        return new CartoonDaoSession(db, type, daoConfigMap);
    }

     public static class UpgradeHelper extends SchemaOpenHelper
    {
         public UpgradeHelper(Context context, String name) {
            super(context, name);
        }

         public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // The drop must come first, since onCreate creates tables without IF NOT EXISTS and
            // would fail on tables that are still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

     /**
      * Leaves onUpgrade to subclasses and passes SCHEMA_VERSION, which Android compares with the
      * version stored in the file.
      */
     public abstract static class SchemaOpenHelper extends DatabaseOpenHelper {
         public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

         public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }

}
