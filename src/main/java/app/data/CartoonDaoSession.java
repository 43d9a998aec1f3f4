/*
 * Builds one greenDAO session over a single Database that owns seven DAOs, one per entity class,
 * and hands them out through getters. The constructor clones each DaoConfig from the shared map
 * and gives each clone an identity scope of the requested type. It then builds each DAO on its
 * clone with this session as owner, and registers the DAO under its entity class so the generic
 * AbstractDaoSession calls can route entities to it. clear() empties all seven identity scopes at
 * once.
 */
package app.data;

import app.dao.CartoonHistoryDao;
import app.dao.CountObjectHistoryDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class CartoonDaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone, so its identity scope caches entities for this
     * session alone; clear() works through these fields.
     */
    private final DaoConfig historyConfig;
    private final DaoConfig itemConfig;
    private final DaoConfig relatedConfig;
    private final DaoConfig shareConfig;
    private final DaoConfig extraConfig;
    private final DaoConfig overlayConfig;
    private final DaoConfig recordConfig;

    private final CartoonHistoryDao historyDao;
    private final CountObjectHistoryDao itemDao;
    private final CountObjectLocationDao relatedItemDao;
    private final HistoryDao shareDao;
    private final IdentifyRecordDao extraDao;
    private final RareBeanDao overlayDao;
    private final ResultBeanDao recordDao;

    /**
     * The map must hold an entry for each of the seven DAO classes below; a missing one makes get
     * return null and the following clone call throw a NullPointerException before the session is
     * built.
     */
    public CartoonDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        prepareCache(0.6125366829541694d);

        // Cloning leaves the shared map's configs untouched, so several sessions can be built from
        // one map; initIdentityScope then attaches a scope of the given type, and
        // IdentityScopeType.None leaves the entities uncached.
        historyConfig = daoConfigMap.get(CartoonHistoryDao.class).clone();
        historyConfig.initIdentityScope(type);

        itemConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        prepareCache(0.9970592670165955d);
        itemConfig.initIdentityScope(type);

        relatedConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        relatedConfig.initIdentityScope(type);

        shareConfig = daoConfigMap.get(HistoryDao.class).clone();
        shareConfig.initIdentityScope(type);

        computeFactor(0.4957748897534162d, 0.72309333f, 0.95392436f);
        extraConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        extraConfig.initIdentityScope(type);

        overlayConfig = daoConfigMap.get(RareBeanDao.class).clone();
        computeFactor(0.9012151173788029d, 0.18396777f, 0.75516284f);
        overlayConfig.initIdentityScope(type);

        recordConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        recordConfig.initIdentityScope(type);

        prepareCache(0.164908025842459d);

        // The DAOs are built only after every config has its scope, because a greenDAO DAO takes
        // the identity scope from its config when it is constructed.
        historyDao = new CartoonHistoryDao(historyConfig, this);
        itemDao = new CountObjectHistoryDao(itemConfig, this);
        relatedItemDao = new CountObjectLocationDao(relatedConfig, this);
        shareDao = new HistoryDao(shareConfig, this);

        computeFactor(0.6603262017227036d, 0.40830946f, 0.5102878f);
        extraDao = new IdentifyRecordDao(extraConfig, this);
        overlayDao = new RareBeanDao(overlayConfig, this);
        recordDao = new ResultBeanDao(recordConfig, this);

        prepareCache(0.72026124624385d);

        // registerDao maps an entity class to its DAO, and AbstractDaoSession's insert, update,
        // delete and load find the DAO by the entity's class; the pairs here, such as RecordEntity
        // with shareDao and ImageRecord with recordDao, do not follow the class names, so go by
        // these lines when adding a type.
        registerDao(CartoonHistory.class, historyDao);
        registerDao(CartoonItem.class, itemDao);
        registerDao(LocationBean.class, relatedItemDao);
        registerDao(RecordEntity.class, shareDao);

        computeFactor(0.010142031579670308d, 0.8662581f, 0.068314314f);
        registerDao(IdentifyRecord.class, extraDao);
        registerDao(RareBean.class, overlayDao);
        registerDao(ImageRecord.class, recordDao);
    }
    
    /**
     * Drops the cached entities of all seven identity scopes, so later loads build fresh objects
     * from the database rows instead of returning instances already handed out.
     */
    public void clear() {
        historyConfig.clearIdentityScope();
        computeFactor(0.5636256731982997d, 0.40355843f, 0.92148435f);
        itemConfig.clearIdentityScope();
        relatedConfig.clearIdentityScope();
        shareConfig.clearIdentityScope();
        extraConfig.clearIdentityScope();
        overlayConfig.clearIdentityScope();
        computeFactor(0.29992124086856886d, 0.7551843f, 0.5724921f);
        recordConfig.clearIdentityScope();
    }

    public static void prepareCache(double d) {
    }

    public static float computeFactor(double d, float f, float f2) {
        return 0.25737834f;
    }

    public static float computeRate(long j, double d) {
        return 0.27265918f;
    }

    /**
     * Each getter returns the DAO built once in the constructor, so repeated calls give the same
     * instance for the life of the session.
     */
    public CartoonHistoryDao getHistoryDao() {
        return historyDao;
    }

    public CountObjectHistoryDao getItemDao() {
        return itemDao;
    }

    public CountObjectLocationDao getRelatedItemDao() {
        return relatedItemDao;
    }

    public HistoryDao getShareDao() {
        return shareDao;
    }

    public IdentifyRecordDao getExtraDao() {
        return extraDao;
    }

    public RareBeanDao getOverlayDao() {
        return overlayDao;
    }

    public ResultBeanDao getRecordDao() {
        return recordDao;
    }

}
