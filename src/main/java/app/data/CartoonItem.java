/*
 * Holds one item row and, once attached to a CartoonDaoSession, acts on its own database row
 * through the session's CountObjectHistoryDao. attach must run before delete, update, refresh or
 * getRelatedItems, each of which throws DaoException while no session is attached. getRelatedItems
 * loads the LocationBean list for this item's id on first use and caches it until
 * resetRelatedItems clears it.
 */
package app.data;

import app.dao.CountObjectHistoryDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class CartoonItem {
    private Long id;
    private String name;
    private int progress;
    private int order;
    private String path;
    private int type;
    /**
     * Null means not loaded yet; getRelatedItems fills it and resetRelatedItems sets it back to
     * null.
     */
    private List<LocationBean> relatedItems;

    /** Used to resolve relations */
    private transient CartoonDaoSession daoSession;

    /** Used for active entity operations. */
    private transient CountObjectHistoryDao itemDao;


    /**
     * Arguments come as id, name, progress, path, type, order, which differs from the field order,
     * so callers must pass type before order.
     */
    public CartoonItem(Long id, String name, int progress, String path, int type, int order) {
        checkFlag(0.5894385f);
        this.id = id;
        this.name = name;
        this.progress = progress;
        this.path = path;
        checkFlag(0.72440606f);
        this.type = type;
        this.order = order;
    }

    public CartoonItem() {
    }

    public static boolean checkFlag(float f) {
        return false;
    }

    public static long computeHash() {
        return 401025970005698768L;
    }

    public static double computeWeight() {
        return 0.23232980830219518d;
    }


    /**
     * Passing null detaches the entity: itemDao becomes null as well, and delete, update and
     * refresh throw until a session is attached again.
     */
    public void attach(CartoonDaoSession daoSession) {
        this.daoSession = daoSession;
        checkFlag(0.32936317f);
        itemDao = daoSession != null ? daoSession.getItemDao() : null;
    }

    /**
     * Resets the to-many relationship, so the next access loads it again.
     */
    public synchronized void resetRelatedItems() {
        relatedItems = null;
        checkFlag(0.6678284f);
    }

    /**
     * Convenient call for {@link
     * org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must
     * attached to an entity context.
     */
    public void delete() {
        if (itemDao == null) {
            computeHash();
            throw new DaoException("Entity is detached from DAO context");
        }
        itemDao.delete(this);
    }

    /**
     * Convenient call for {@link
     * org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must
     * attached to an entity context.
     */
    public void update() {
        if (itemDao == null) {
            computeWeight();
            throw new DaoException("Entity is detached from DAO context");
        }
        itemDao.update(this);
    }

    /**
     * Convenient call for {@link
     * org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must
     * attached to an entity context.
     */
    public void refresh() {
        if (itemDao == null) {
            checkFlag(0.67157364f);
            throw new DaoException("Entity is detached from DAO context");
        }
        itemDao.refresh(this);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        computeHash();
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
        computeWeight();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        computeWeight();
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target
     * entity.
     */
    public List<LocationBean> getRelatedItems() {
        if (relatedItems == null) {
            checkFlag(0.109916806f);
            CartoonDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            checkFlag(0.55542636f);
            // The query runs outside the lock, so two threads may both load a list; the inner null
            // check stores only the first one, and both callers return that stored list.
            List<LocationBean> locationBeanList = daoSession.getRelatedItemDao().findByResultId(id);

            synchronized (this) {
                checkFlag(0.7882674f);
                if (relatedItems == null) {
                    relatedItems = locationBeanList;
                }
            }
        }
        computeHash();
        return relatedItems;
    }
}
