package app.data;

import app.dao.HistoryDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class RecordEntity {
    private Long recordId;
    private String code;
    private Integer type;
    private String description;
    private int count;//识别数量
    private String summary;//概述
    private List<ImageRecord> details;

    /** Used to resolve relations */
    private transient CartoonDaoSession daoSession;

    /** Used for active entity operations. */
    private transient HistoryDao dao;


    public RecordEntity(Long recordId, String code, Integer type, String description, int count, String summary) {
        this.recordId = recordId;
        this.code = code;
        this.type = type;
        this.description = description;
        this.count = count;
        this.summary = summary;
    }

    public Integer getType() {
        return this.type;
    }

    public int getCount() {
        return this.count;
    }

    public String getCode() {
        return this.code;
    }

    public String getSummary() {
        return this.summary;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public RecordEntity() {
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setDescription(String description) {
        this.description = description;
    }



    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ImageRecord> getDetails() {
        // Lazy load. A cached list is returned even after the entity is detached; the session is
        // only needed while details is still null.
        if (details == null) {
            final CartoonDaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads may both query. The check under the
            // lock keeps the first result, and both callers then return that same list.
            List<ImageRecord> detailsNew = daoSession.getRecordDao().findByResultId(recordId);
            synchronized (this) {
                if (details == null) {
                    details = detailsNew;
                }
            }
        }
        return details;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void clearDetails() {
        // Synchronized to pair with the guarded assignment in getDetails, so a reset cannot
        // interleave with a store.
        details = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (dao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setDaoSession(CartoonDaoSession daoSession) {
        // Passing null detaches the entity. dao becomes null, so delete, refresh and update throw
        // DaoException until a session is set again.
        this.daoSession = daoSession;
        dao = daoSession != null ? daoSession.getShareDao() : null;
    }

    public String getDescription() {
        return this.description;
    }
}
