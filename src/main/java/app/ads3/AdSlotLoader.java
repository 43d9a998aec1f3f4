/*
 * Keeps one cached ad per key built from network name, position id and scene name, and serves a
 * queue of load requests against it. All instances share a static map, so instances built with the
 * same three values share one entry, one queue and one in-flight load. The constructor must run
 * before any enqueue, because it creates the entry that getEntry and loadNext use. Each enqueue
 * appends a request and calls loadNext, which serves requests one by one, either from the cached
 * ad or by starting a provider load whose callback continues the queue. The static isReady and
 * getBestEcpmInfo read the same entries without changing them.
 */
package app.ads3;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.model.EcpmResult;

import adcore.AdCallbacks.AdListener;

import app.ads.Logger;

import crypto.StringDecoder;

public class AdSlotLoader<TAd, TListener> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ad lifetime of 50 × 60 × 1000 = 3,000,000 ms; getEntry clears a cached ad once it is older
     * than this.
     */
    private static final long TTL_MS = 50L * 60 * 1000;
    /**
     * Built with the same format as the static queries, so those queries see the entry this
     * instance fills.
     */
    private final String key;
    /**
     * Only read after a cached ad is handed to a non-AdListener request, to decide whether to
     * start a refill load.
     */
    private boolean stopped;

    /**
     * Entries are added by the constructor and are not removed anywhere in this class.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Reports success only when an ad is cached and younger than 2,997,000 ms; the ecpm comes from
     * TTLoadBase or GMNativeAd and is null for any other ad type. Any other case returns
     * EcpmResult(false, null).
     */
    public static EcpmResult getBestEcpmInfo(final String adnName, final int posId, final String sceneName) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName, posId, sceneName);
        EcpmResult result = null;
        if(cache.containsKey(key)) {
            CacheEntry cacheEntry = cache.get(key);
            // The 3000 ms margin makes this check fail during the last 3 seconds before getEntry
            // would clear the ad.
            if (cacheEntry != null && CacheEntry.getAd(cacheEntry) != null && !isStale(CacheEntry.getLoadedAt(cacheEntry), 3000)) {
                    result = new EcpmResult(true, CacheEntry.getAd(cacheEntry) instanceof TTLoadBase ? ((TTLoadBase)CacheEntry.getAd(cacheEntry)).getBestEcpm()
                            : (CacheEntry.getAd(cacheEntry) instanceof GMNativeAd ? ((GMNativeAd)CacheEntry.getAd(cacheEntry)).getBestEcpm() : null));

            }
        }
        return result == null ? new EcpmResult(false, null) : result;
    }

    /**
     * Returns the shared entry after dropping an expired ad; loadedAt and the waiting requests are
     * kept. Expects the entry that the constructor created.
     */
    private CacheEntry getEntry(final String key) {
        CacheEntry entryRef = cache.get(key);
        synchronized (entryRef) {
            if (isExpired(CacheEntry.getLoadedAt(entryRef))) {
                CacheEntry.setAd(entryRef, null);
            }
        }
        return entryRef;
    }

    /**
     * Same freshness test as getBestEcpmInfo, without reading the ecpm.
     */
    public static boolean isReady(final String adnName, final int posId, final String sceneName) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName, posId, sceneName);
        if(cache.containsKey(key)) {
            CacheEntry cacheEntry = cache.get(key);
            if (cacheEntry != null && CacheEntry.getAd(cacheEntry) != null && !isStale(CacheEntry.getLoadedAt(cacheEntry), 3000)) {
                    return true;
            }
        }
        return false;
    }

    public AdSlotLoader(final String adnName, final int posId, final String sceneName) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adnName, posId, sceneName);
        this.stopped = false;
        // Locking the map makes the check-then-put atomic between constructors; an existing entry
        // keeps its cached ad and its queue.
        synchronized(cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * A request with an AdListener acts as a preload: it succeeds without taking the cached ad,
     * and a newly loaded ad stays in the cache.
     */
    public void enqueueWithListener(AdProvider<TAd, TListener> loader, AdListener listener) {
        LoadRequest req = new LoadRequest(loader, listener);
        final CacheEntry entryRef = getEntry(key);
        synchronized (entryRef) {
            CacheEntry.getWaiters(entryRef).addLast(req);
        }
        loadNext();
    }

    /**
     * A request with a provider listener takes the ad, which is handed over through the provider's
     * succeed.
     */
    public void enqueue(AdProvider<TAd, TListener> loader, TListener listener) {
        LoadRequest req = new LoadRequest(loader, listener);
        final CacheEntry entryRef = getEntry(key);
        synchronized (entryRef) {
            CacheEntry.getWaiters(entryRef).addLast(req);
        }
        loadNext();
    }

    /**
     * Example: with threshold 3000, an age of 2,998,000 ms exceeds 3,000,000 − 3000 = 2,997,000,
     * so the ad counts as stale.
     */
    private static boolean isStale(final long loadedAt, final int threshold) {
        return System.currentTimeMillis() - loadedAt > TTL_MS - threshold;
    }

    private static boolean isExpired(final long loadedAt) {
        return isStale(loadedAt, 0);
    }

    /**
     * Serves the head request and then calls itself again, directly or from a load callback. The
     * chain stops when the queue is empty or a load is already in flight.
     */
    private void loadNext() {
        final CacheEntry entryRef = getEntry(key);
        Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        final LoadRequest req;
        synchronized (entryRef) {
            if (CacheEntry.getWaiters(entryRef).size() == 0) {
                Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            req = (LoadRequest) CacheEntry.getWaiters(entryRef).removeFirst();
        }
        // 快照
        Object snapshot = null;
        // Cached-ad branch.
        if (CacheEntry.getAd(entryRef) != null) {
            // 侦测main listener
            if (LoadRequest.getListener(req) instanceof AdListener) {
                // The ad stays cached and the next request is served at once.
                Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 已存在广告，直接通知成功，缓存保留
                ((AdListener) LoadRequest.getListener(req)).onSuccess();
                loadNext();
                return;
            }
            Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 没有main listener
            // 直接前置广告
            synchronized (entryRef) {
                snapshot = CacheEntry.getAd(entryRef);
                CacheEntry.setAd(entryRef, null);
            }

            // The ad was cleared between the unlocked check and the lock, so the request goes back
            // to the head of the queue without loading.
            if (snapshot == null) {
                synchronized (entryRef) {
                    CacheEntry.getWaiters(entryRef).addFirst(req);
                }
                return;
            }
            LoadRequest.getLoader(req).succeed(snapshot, LoadRequest.getListener(req));
            Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // When stopped, no refill is started and the queue keeps draining.
            if(this.stopped) {
                loadNext();
                return;
            }
            // 补充缓存
            entryRef.setLoading(true);
            // The refill's result only fills the cache; this request was already served, so no
            // listener is told.
            LoadRequest.getLoader(req).load(new LoadCallback<TAd>() {
                @Override
                public void onAdLoaded(String adnName, TAd ad) {
                    entryRef.setLoading(false);
                    // A duplicate ad is discarded and the cache stays empty, so a later request
                    // takes the loading branch.
                    if(EcpmDeduplicator.isDuplicate(ad)) {
                        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        loadNext();
                        return;
                    } else {
                        CacheEntry.setAd(entryRef, ad);
                        CacheEntry.setLoadedAt(entryRef, System.currentTimeMillis());
                    }

                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    loadNext();
                }

                @Override
                public void onAdError(int code, String message) {
                    entryRef.setLoading(false);
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    loadNext();
                }
            });
            return;
        }

        // Only one load may run per entry. A request that meets a running load goes back to the
        // head, and that load's callback calls loadNext again to retry it.
        synchronized (entryRef) {
            if (CacheEntry.isLoading(entryRef)) {
                CacheEntry.getWaiters(entryRef).addFirst(req);
                Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            entryRef.setLoading(true);
        }

        Logger.log(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        LoadRequest.getLoader(req).load(new LoadCallback<TAd>() {
            @Override
            public void onAdLoaded(String adnName, TAd ad) {
                entryRef.setLoading(false);
                // A duplicate ad is not cached and reaches the listener as error code -1, through
                // onError or through the provider's fail.
                if(EcpmDeduplicator.isDuplicate(ad)) {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (LoadRequest.getListener(req) instanceof AdListener) {
                        ((AdListener) LoadRequest.getListener(req)).onError(-1, error);
                    } else {
                        LoadRequest.getLoader(req).fail(-1, error, LoadRequest.getListener(req));
                    }
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), error);
                    loadNext();
                    return;
                }
                // The ad is cached first. An AdListener is told of success and the ad stays
                // cached. Any other request goes back to the head, so the next loadNext passes it
                // the ad through succeed and starts a refill unless stopped.
                CacheEntry.setAd(entryRef, ad);
                CacheEntry.setLoadedAt(entryRef, System.currentTimeMillis());
                if (LoadRequest.getListener(req) instanceof AdListener) {
                    ((AdListener) LoadRequest.getListener(req)).onSuccess();
                } else {
                    synchronized (entryRef) {
                        CacheEntry.getWaiters(entryRef).addFirst(req);
                    }
                }
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                loadNext();
            }

            @Override
            public void onAdError(int code, String message) {
                entryRef.setLoading(false);
                // The provider's code and message are passed on unchanged; the request is then
                // dropped and the queue continues.
                if (LoadRequest.getListener(req) instanceof AdListener) {
                    ((AdListener) LoadRequest.getListener(req)).onError(code, message);
                } else {
                    LoadRequest.getLoader(req).fail(code, message, LoadRequest.getListener(req));
                }
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                loadNext();
            }
        });
    }

    /**
     * Only stops refills after a handover; loads already running still complete and continue the
     * queue.
     */
    public void stop() {
        this.stopped = true;
    }

    /**
     * load fetches an ad into a callback; succeed and fail deliver a result to the request's own
     * listener.
     */
    public interface AdProvider<TAd, TListener> {
        void load(LoadCallback<TAd> callback);
        void succeed(TAd ad, TListener listener);
        void fail(int code, String message, TListener listener);
    }

    /**
     * Each callback in loadNext clears the entry's loading flag before continuing the queue.
     */
    public interface LoadCallback<TAd> {
        void onAdLoaded(String adnName, TAd ad);
        void onAdError(int code, String message);
    }
    /**
     * Raw types let the listener be either an AdListener or a TListener; loadNext chooses a branch
     * by its runtime type.
     */
    public static class LoadRequest {
        private final AdProvider loader;
        private final Object listener;
        public LoadRequest(AdProvider loader, Object listener) {
            this.listener = listener;
            this.loader = loader;
        }

        public static AdProvider getLoader(LoadRequest request) {
            return request.loader;
        }

        public static Object getListener(LoadRequest request) {
            return request.listener;
        }
    }

    /**
     * One per key. Its waiters list is changed and read only inside blocks synchronized on the
     * entry.
     */
    public static class CacheEntry<TAd> {
        private TAd ad;
        private long loadedAt;
        /**
         * True while a provider load for this entry is in flight; set before each load and cleared
         * in every callback.
         */
        private volatile boolean loading;
        /**
         * Requests are served first in, first out. Requests put back with addFirst keep their
         * place at the front.
         */
        private final LinkedList<LoadRequest> waiters;

        public CacheEntry(final TAd ad, final long loadedAt) {
            this.ad = ad;
            this.loadedAt = loadedAt;
            this.loading = false;
            this.waiters = new LinkedList<>();
        }

        public static boolean isLoading(CacheEntry cacheEntry) {
            return cacheEntry.loading;
        }

        public void setLoading(boolean loadingValue) {
            this.loading = loadingValue;
        }

        public static Object getAd(CacheEntry cacheEntry) {
            return cacheEntry.ad;
        }

        /**
         * Returns the value just assigned.
         */
        public static Object setAd(CacheEntry cacheEntry, Object ad) {
            return cacheEntry.ad = ad;
        }

        public static LinkedList getWaiters(CacheEntry cacheEntry) {
            return cacheEntry.waiters;
        }

        public static long getLoadedAt(CacheEntry cacheEntry) {
            return cacheEntry.loadedAt;
        }

        public static long setLoadedAt(CacheEntry cacheEntry, long ms) {
            return cacheEntry.loadedAt = ms;
        }
    }
}
