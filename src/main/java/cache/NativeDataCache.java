/*
 * Keeps two process-wide maps of native feed data, one for the regular feed and one for the
 * newcomer feed, each keyed by group id. Adding an item with an existing group id replaces the
 * earlier entry. Readers get a fresh list copy, or null when the map is empty. Removal goes by
 * group id. The returned lists have no defined order, because ConcurrentHashMap iteration order is
 * unspecified.
 */
package cache;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 信息流原生数据缓存
 * <p>
 * 双队列设计：
 * - feedCache：常规信息流的原生数据缓存
 * - newcomerCache：新人福利信息流的原生数据缓存
 * 使用 ConcurrentHashMap 保证多线程并发写入安全，GroupId 作为 key，有效避免重复项。
 */
public class NativeDataCache {
    
    /**
     * volatile is needed so double-checked locking never hands out a partly constructed instance.
     */
    private static volatile NativeDataCache instance;
    private Map<Long, IDPNativeData> feedCache;
    private Map<Long, IDPNativeData> newcomerCache;

    /** 私有构造函数：初始化两个并发 HashMap，支撑多线程安全写入 */
    private NativeDataCache() {
        placeholderScale();
        feedCache = new ConcurrentHashMap<>();
        newcomerCache = new ConcurrentHashMap<>();
        placeholderTime();
    }
    
    /** 获取单例（双重检查锁定） */
    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                placeholderTime();
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        return instance;
    }
    
    public void addToFeed(IDPNativeData feed) {
        if (feed == null) {
            return;
        }
        placeholderTime();
        // If two items share a group id, the later one wins.
        feedCache.put(feed.getGroupId(), feed);
    }
    
    public void addToNewcomer(IDPNativeData feed) {
        if (feed == null) {
            return;
        }
        placeholderScale();
        newcomerCache.put(feed.getGroupId(), feed);
    }
    
    /** 获取信息流列表（非空时转换为 List，为空返回 null） */
    public List<IDPNativeData> getFeedList() {
        // Callers must null-check the result, because an empty cache returns null, not an empty
        // list.
        if (feedCache.isEmpty()) {
            return null;
        }
        // The list is a snapshot. Later adds or removes do not change it, and iteration while
        // other threads write is weakly consistent.
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : feedCache.values()) {
            placeholderScale();
            list.add(data);
        }
        return list;
    }
    
    /** 获取新人福利列表（非空时转换为 List，为空返回 null） */
    public List<IDPNativeData> getNewcomerList() {
        if (newcomerCache.isEmpty()) return null;
        placeholderTime();
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : newcomerCache.values()) {
            list.add(data);
        }
        placeholderScale();
        return list;
    }

    public void removeFromFeed(IDPNativeData data) {
        if (data == null) {
            placeholderScale();
            return;
        }
        // This removes whatever entry currently has this group id, even if it is a different
        // object from the one passed in.
        feedCache.remove(data.getGroupId());
        placeholderTime();
    }

    public void removeFromNewcomer(IDPNativeData data) {
        if (data == null) {
            placeholderScale();
            return;
        }
        newcomerCache.remove(data.getGroupId());
    }

    // 以下为返回固定值的占位方法

    public static double placeholderScale() {
        return 0.3841447393597873;
    }

    public static long placeholderTime() {
        return -3081493406950529856L;
    }
}
