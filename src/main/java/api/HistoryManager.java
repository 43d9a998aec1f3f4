/*
 * Holds one shared greenDAO session, built by initDatabase over the file history-db.db, and runs
 * queries on the DAOs it exposes. Every DAO getter returns null until that session is set, and
 * most methods then return null or false or do nothing; deleteSearchRecord and clearSearchRecords
 * do not check. The two group methods read distinct creation dates with raw SQL, newest first,
 * then run one query per date for rows whose IsDelete is 0. Other methods count records in today's
 * time window, inspect the two newest rare records, or page through search records.
 */
package api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import app.dao.CountObjectHistoryDao;
import app.dao.IdentifyRecordDao;
import app.dao.CartoonHistoryDao;
import app.dao.RareBeanDao;
import app.dao.ResultBeanDao;
import app.dao.CountObjectLocationDao;
import app.dao.HistoryDao;

import app.data.CartoonDaoSession;
import app.data.CartoonHistory;
import app.data.CartoonItem;
import app.data.DaoMaster;
import app.data.IdentifyRecord;
import app.data.RareBean;
import app.data.RecordEntity;

import model.CountHistoryGroup;
import model.HistoryGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryManager {

    private static final String RESERVED_TEXT = "onmbnskkbl6";

    /**
     * Ignores helper and delegates to the private constructor, so daoSession starts null until
     * setDaoSession or initDatabase runs.
     */
    public HistoryManager(HistoryManagerHelper helper){
    	this();
    }

    public HistoryDao getHistoryDateDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getShareDao();
        }
        return null;
    }

    /**
     * Returns the one instance created by SingletonHolder; initDatabase must run first for its
     * DAOs to be usable.
     */
    public static HistoryManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns null when no session is set, and also null rather than an empty list when the table
     * holds no dates. A date whose rows all have IsDelete other than 0 yields no group, because
     * each per-date query filters on IsDelete = 0.
     */
    @SuppressLint("Range")
    public List<HistoryGroup> getHistoryGroups() {
    	HistoryDao historyDao = getHistoryDateDao();
        if (historyDao == null) return null;
        
        Property property = HistoryDao.Properties.CreateDate;
        // Grouping yields each stored CreateDate value once, sorted descending on that value; the
        // table name HISTORY_DAO is written into the SQL by hand, so it has to match the DAO's
        // table.
        String sql = "select " + property.columnName
                + " from HISTORY_DAO group by "
                + property.columnName
                + " order by " + property.columnName
                + " desc";
        
        Cursor cursor = getHistoryDateDao().getDatabase().rawQuery(sql, null);
        List<String> createTimeList = null;
        if (cursor != null) {
            createTimeList = new ArrayList<>();
            while (cursor.moveToNext()) {
                // getColumnIndex can return -1 for an unknown column, which is what the Range lint
                // suppression on this method covers.
                String createTime = cursor.getString(cursor.getColumnIndex(HistoryDao.Properties.CreateDate.columnName));
                createTimeList.add(createTime);
            }
            cursor.close();
        }
        
        List<HistoryGroup> groups = null;
        
        if (createTimeList != null && createTimeList.size() > 0) {
            groups = new ArrayList<>();
            for (String createDate : createTimeList) {
                QueryBuilder<RecordEntity> queryBuilder = getHistoryDateDao().queryBuilder();
                queryBuilder.where(HistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(HistoryDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(HistoryDao.Properties.Id);
                List<RecordEntity> queryData = queryBuilder.build().list();
                if (queryData != null && queryData.size() > 0) {
                    HistoryGroup historyGroup = new HistoryGroup();
                    historyGroup.setCreateDate(createDate);
                    historyGroup.setItems(queryData);
                    groups.add(historyGroup);
                }
            }
        }
        return groups;
    }

    /**
     * Does nothing without a session; otherwise writes recordEntity back to the row with the same
     * key.
     */
    public void updateHistoryDate(RecordEntity recordEntity) {
        if (getHistoryDateDao() != null) {
            getHistoryDateDao().update(recordEntity);
        }
    }

    public ResultBeanDao getConfigDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getRecordDao();
        }
        return null;
    }

    public RareBeanDao getRareDataRecordDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getOverlayDao();
        }
        return null;
    }

    /**
     * 获取今天是否已记录了至少10条珍稀数据
     */
    public boolean hasManyRareToday() {
        // Any exception from date parsing or the query is printed and the method falls through to
        // return false.
        try {
            if (getRareDataRecordDao() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                // Formatting now as yyyy-MM-dd and parsing it back gives midnight at the start of
                // today. The end adds 86,400,000 − 1,000 = 86,399,000 ms, so the window stops at
                // 23:59:59.000, and between includes both ends.
                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                // 当天最后一秒
                long endTime = startTime + (24 * 60 * 60) * 1000 - 1000;
                QueryBuilder<RareBean> queryBuilder = getRareDataRecordDao().queryBuilder();
                queryBuilder.where(RareBeanDao.Properties.isRare.eq(true));// 只查询珍稀的数据
                queryBuilder.where(RareBeanDao.Properties.dateTime.between(startTime, endTime));
                List<RareBean> queryData = queryBuilder.build().list();
                // True only when at least 10 rare records fall in the window; 9 or fewer gives
                // false.
                return queryData != null && queryData.size() >= 10;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断最近的两条记录是否都不是珍稀数据
     */
    public boolean isLastTwoNotRare() {
        RareBeanDao rareBeanDao = getRareDataRecordDao();
        if (rareBeanDao != null) {
            QueryBuilder<RareBean> queryBuilder = getRareDataRecordDao().queryBuilder();
            queryBuilder.orderDesc(RareBeanDao.Properties.dateTime);// 获取最后时间存在的值
            queryBuilder.limit(2);// 获取前两个
            List<RareBean> lastTwo = queryBuilder.build().list();
            // With fewer than two records in the table the answer is false, so an empty or one-row
            // table never counts as two non-rare in a row.
            if (lastTwo != null && lastTwo.size() == 2) {
                int rareCount = 0;
                for (RareBean record : lastTwo) {
                    if (record.isRare()) {// 为珍稀
                        rareCount += 1;
                    }
                }
                // True only when neither of the two newest records is rare.
                return rareCount == 0;
            }
        }
        return false;
    }

    public IdentifyRecordDao getItemRecordDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getExtraDao();
        }
        return null;
    }

    /**
     * 判断今天指定类型的记录数是否达到 maxNum
     */
    public boolean hasEnoughItemsToday(int type, int maxNum) {
        // Stays false when no session is set or the query throws.
        boolean hasMany = false;
        try {
            if (getItemRecordDao() != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String nowString = TimeUtils.getNowString(simpleDateFormat);
                long startTime = TimeUtils.string2Millis(nowString, "yyyy-MM-dd");
                // 当天最后一秒
                long endTime = startTime + (24 * 60 * 60) * 1000 - 1000;

                QueryBuilder<IdentifyRecord> queryBuilder = getItemRecordDao().queryBuilder();
                // Same today window as hasManyRareToday, applied to recordTime and narrowed to the
                // given type.
                queryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(startTime, endTime));
                queryBuilder.where(IdentifyRecordDao.Properties.type.eq(type));
                List<IdentifyRecord> queryData = queryBuilder.build().list();
                // With maxNum 0 or below this is true whenever the query succeeds, since a list
                // size is never negative; with maxNum 3 and two matching records it is false.
                hasMany = queryData != null && queryData.size() >= maxNum;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasMany;
    }

    /**
     * Returns up to four non-deleted rows, highest Id first, fewer when fewer exist, and null
     * without a session.
     */
    public List<RecordEntity> getLatestHistoryDates() {
        if (getHistoryDateDao() == null) {
            return null;
        }
        QueryBuilder<RecordEntity> queryBuilder = getHistoryDateDao().queryBuilder();
        queryBuilder.where(HistoryDao.Properties.IsDelete.eq(0));
        queryBuilder.orderDesc(HistoryDao.Properties.Id);// 获取最新的值
        queryBuilder.limit(4);// 获取前4个
        return queryBuilder.build().list();
    }

    public CountObjectHistoryDao getCountHistoryDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getItemDao();
        }
        return null;
    }

    /**
     * 按创建日期分组查询计数历史
     */
    @SuppressLint("Range")
    public List<CountHistoryGroup> getCountHistoryGroups() {
        // Same two-step grouping as getHistoryGroups on the count table: null with no session or
        // no dates, and dates with only deleted rows are dropped.
        CountObjectHistoryDao countDao = getCountHistoryDao();
        if (countDao == null) {
            return null;
        }
        String sql = "select "
                + CountObjectHistoryDao.Properties.CreateDate.columnName
                + " from COUNT_OBJECT_HISTORY_DAO group by "
                + HistoryDao.Properties.CreateDate.columnName
                + " order by "
                + HistoryDao.Properties.CreateDate.columnName
                + " desc";
        Cursor cursor = getCountHistoryDao().getDatabase().rawQuery(sql, null);
        List<String> createTimeList = null;
        if (cursor != null) {
            createTimeList = new ArrayList<>();
            while (cursor.moveToNext()) {
                String createTime = cursor.getString(cursor.getColumnIndex(CountObjectHistoryDao.Properties.CreateDate.columnName));
                createTimeList.add(createTime);
            }
            // The cursor is closed after every date is copied out, before the per-date queries
            // run.
            cursor.close();
        }
        List<CountHistoryGroup> groups = null;
        if (createTimeList != null && createTimeList.size() > 0) {
            groups = new ArrayList<>();
            for (String createDate : createTimeList) {
                QueryBuilder<CartoonItem> queryBuilder = getCountHistoryDao().queryBuilder();
                queryBuilder.where(CountObjectHistoryDao.Properties.IsDelete.eq(0));
                queryBuilder.where(CountObjectHistoryDao.Properties.CreateDate.eq(createDate));
                queryBuilder.orderDesc(CountObjectHistoryDao.Properties.Id);
                List<CartoonItem> queryData = queryBuilder.build().list();
                if (queryData != null && queryData.size() > 0) {
                    CountHistoryGroup countHistoryGroup = new CountHistoryGroup();
                    countHistoryGroup.setCreateDate(createDate);
                    countHistoryGroup.setItems(queryData);
                    groups.add(countHistoryGroup);
                }
            }
        }
        return groups;
    }

    /**
     * No-op without a session; otherwise updates the row matching countHistory's key.
     */
    public void updateCountHistory(CartoonItem countHistory) {
        if (getCountHistoryDao() != null) {
            getCountHistoryDao().update(countHistory);
        }
    }

    public CartoonHistoryDao getSearchRecordDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getHistoryDao();
        }
        return null;
    }

    public CountObjectLocationDao getCacheDao() {
        if (getDaoSession() != null) {
            return getDaoSession().getRelatedItemDao();
        }
        return null;
    }

    /**
     * Needs an initialized session: the DAO is used without a null check, so calling this before
     * initDatabase throws a NullPointerException.
     */
    public void deleteSearchRecord(CartoonHistory searchHistory) {
        getSearchRecordDao().delete(searchHistory);
    }

    public void clearSearchRecords() {
        // Removes every search record row, deleted flag or not, with the same session precondition
        // as deleteSearchRecord.
        getSearchRecordDao().deleteAll();
    }

    public List<CartoonHistory> getSearchRecordsPage(int page, int size) {
        try {
            // Pages are 1-based: page 3 with size 20 gives offset 40, so rows 41 to 60 of the
            // non-deleted records, highest historyId first. Without a session the call on a null
            // DAO throws, and the catch turns that, like any query failure, into a null result.
            QueryBuilder<CartoonHistory> queryBuilder = getSearchRecordDao().queryBuilder();
            queryBuilder
                    .where(CartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((page - 1) * size)
                    .limit(size)
                    .orderDesc(CartoonHistoryDao.Properties.historyId);

            return queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Volatile so a session set by initDatabase on one thread is seen by getters on other threads.
     */
    private volatile CartoonDaoSession daoSession;

    public static class SingletonHolder {
        /**
         * Created when the holder class is initialized, passing null for the helper the
         * constructor ignores.
         */
        private static HistoryManager instance = new HistoryManager(null);

        public static HistoryManager getInstance() {
            return instance;
        }

        /**
         * shift returns a fixed value whatever its argument, and isActive always reports false.
         */
        public static long shift(long value) {
            return -7525154224524977954L;
        }

        public static boolean isActive() {
            return false;
        }
    }


    public CartoonDaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(CartoonDaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Acts on the singleton rather than on this object, and builds a session only if none exists,
     * so repeated calls keep the first one. DbUpgradeHelper opens history-db.db, and DaoMaster
     * wraps the writable database to create the session every getter draws its DAO from.
     */
    public void initDatabase(Context context) {
        HistoryManager manager = HistoryManager.getInstance();
        if (manager.getDaoSession() == null) {
            DatabaseOpenHelper helper = new DbUpgradeHelper(context, "history-db.db");
            Database db = helper.getWritableDb();
            DaoMaster master = new DaoMaster(db);
            manager.setDaoSession(master.newSession());
        }
    }

    private HistoryManager() {
    }

    /**
     * mark has an empty body, and weigh returns a fixed value regardless of its argument.
     */
    public static void mark(long value, float first, float second) {}

    public static float weigh(double value) {
        return 0.392833F;
    }

}
