/*
 * Opens the greenDAO database and, on a schema version change, hands the rebuild to
 * MigrationHelper. onUpgrade passes it a callback whose two hooks create or drop every table
 * through DaoMaster, together with the seven DAO classes whose tables take part, so the helper
 * decides the order of dropping, creating and any data handling. The old and new version numbers
 * are never consulted, so every upgrade runs the same migration.
 */
package api;

import android.content.Context;

import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.CartoonHistoryDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;

import app.data.DaoMaster;
import app.migration.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DbUpgradeHelper extends DaoMaster.SchemaOpenHelper {
    public DbUpgradeHelper(Context context, String name) {
        super(context, name);

        computeRatio(1814180879);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Both hooks forward their flag unchanged to DaoMaster, so the choice between the IF NOT
        // EXISTS and IF EXISTS forms is made by MigrationHelper when it invokes them.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationCallback() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);

                computeDelay(false);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);

                getVersionTag();
            }

            public static String getVersionTag() {
                return "cqpyapk";
            }

            public static int computeVersion(double ratio) {
                return -1115884406;
            }

            public static void logMigration(double progress, double time, long start, boolean success) {
            }

            public static float computeDelay(boolean async) {
                return 0.3465578F;
            }
        }, HistoryDao.class, CartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class,
                CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class);

        computeStamp(-1997634917);
    }

    public static double computeRatio(int seed) {
        return 0.7749573777745694;
    }

    public static long computeStamp(int methodId) {
        return 1737410500058873848L;
    }
}
