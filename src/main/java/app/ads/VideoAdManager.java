/*
 * Loads reward videos and full-screen videos through the TTAdNative SDK for a given AdInfo, then
 * either hands the loaded ad to the caller's callback or, when the callback is null, caches it
 * under its ad id until a poll method takes it. Load requests pass through a SerialExecutor, so
 * their dispatching calls run one after another on a single-threaded pool. getInstance must run
 * before loadAd because it is what creates the static executor, and setContext should come before
 * the first load because the native loader is built lazily from the stored context.
 * scheduleDefaultAdLoad fills the reward cache without a callback.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import listener.AdLoaderFactory;
import listener.Requester;
import listener.RewardVideoCallback;
import app.sdk.AdSdkManager;
import crypto.StringDecoder;

public class VideoAdManager {

    /**
     * Decoded once when the class loads and used only as the second lookup key for the default ad.
     */
    private static final String slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile VideoAdManager instance = null;

    /**
     * Holds reward ads that were loaded without a callback, keyed by AdInfo ad id. A concurrent
     * map lets SDK listeners write and poll calls read and remove without extra locking.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<>();
    private Map<String, TTFullScreenVideoAd> fullScreenVideoAds = new ConcurrentHashMap<>();
    private Context context;
    /**
     * Created on first use by getAdNative and then reused.
     */
    private TTAdNative adNative;

    /**
     * Assigned only inside getInstance, so dispatchAdLoad needs getInstance to have run first or
     * it meets a null executor.
     */
    public static Executor executor;

    /**
     * Names each worker with a decoded prefix plus a counter that starts at 1, so the first thread
     * gets suffix 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + counter.getAndIncrement());
        }
    };
    /**
     * Holds at most 128 waiting tasks. With a single thread, a submission that finds the thread
     * busy and the queue full is rejected by ThreadPoolExecutor's default policy. SerialExecutor
     * submits only one task at a time, so its own use never fills the queue.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue(128);
    /**
     * Core and maximum size are both 1, and the one-second keep-alive applies only to threads
     * above the core size, so the single worker is kept.
     */
    public static final Executor poolExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue, threadFactory);

    // Runs submitted tasks one after another on poolExecutor.
    public static class SerialExecutor implements Executor {
        /**
         * Holds the wrapper that is running now, or null when idle; execute checks it to decide
         * whether the chain has to be started.
         */
        public Runnable active;
        public final ArrayDeque<Runnable> tasks = new ArrayDeque();

        /**
         * Wraps the command so that finally starts the next task even if the command throws. For
         * example, execute(A) while idle queues A and starts it at once; execute(B) during A only
         * queues B, and A's finally then polls B and runs it.
         */
        public synchronized void execute(Runnable command) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                        return;
                    } finally {
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        /**
         * Synchronized together with execute so that active and tasks change as one step; an empty
         * queue sets active to null, which lets the next execute restart the chain.
         */
        public synchronized void scheduleNext() {
            Runnable poll = tasks.poll();
            this.active = poll;
            if (poll != null) {
                poolExecutor.execute(active);
            }
        }
    }

    /**
     * The native loader is built from this context only once, so a context set after the first
     * load is not used.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * A null AdInfo is ignored silently and the callback is never called.
     */
    public void loadAd(AdRewardInfo adRewardInfo, AdInfo currentAdInfo, int materialType, Requester callback) {
        if (currentAdInfo != null) {
            dispatchAdLoad(adRewardInfo, currentAdInfo, materialType, callback);
        }
    }

    /**
     * Type 4 selects a reward load and type 5 a full-screen load; any other value runs nothing and
     * leaves the callback uncalled.
     */
    private void dispatchAdLoad(AdRewardInfo adRewardInfo, AdInfo adInfo, int adType, Requester callback) {
        executor.execute(new Runnable() {
            public void run() {
                if (adType == 4) {
                    startRewardLoad(VideoAdManager.this, adRewardInfo, adInfo, callback);
                } else if (adType == 5) {
                    startFullScreenLoad(VideoAdManager.this, adRewardInfo, adInfo, callback);
                }
            }
        });
    }

    public static void startRewardLoad(VideoAdManager videoAdManager, AdRewardInfo adRewardInfo, AdInfo currentAdInfo, Requester callback) {
        videoAdManager.loadRewardVideo(adRewardInfo, currentAdInfo, callback);
    }

    public static void startFullScreenLoad(VideoAdManager videoAdManager, AdRewardInfo adRewardInfo, AdInfo currentAdInfo, Requester callback) {
        videoAdManager.loadFullScreenVideo(adRewardInfo, currentAdInfo, callback);
    }

    /**
     * Removes the ad as it returns it, so each cached ad is handed out at most once. Returns null
     * for a null info, an empty id or an id with nothing cached.
     */
    public TTRewardVideoAd pollRewardVideoAd(AdInfo currentAdInfo) {
        TTRewardVideoAd ttRewardVideoAd = null;
        if (currentAdInfo != null) {
            String adId = currentAdInfo.getAdId();
            if (!StringUtils2.isEmpty(adId) && rewardVideoAds.containsKey(adId)) {
                ttRewardVideoAd = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
            }
        }
        return ttRewardVideoAd;
    }

    public static VideoAdManager getInstance() {
        if (instance == null) {
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager();
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so the caller must be on a Looper
     * thread; the load starts after 1000 ms.
     */
    public void scheduleDefaultAdLoad() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                runDefaultAdLoad(VideoAdManager.this);
            }
        }, 1000);
    }

    public static void runDefaultAdLoad(VideoAdManager videoAdManager) {
        videoAdManager.loadDefaultAd();
    }

    private void loadDefaultAd() {
        String codeId = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Proceeds only when the lookup returns an AdInfo with a non-empty ad id.
        AdInfo defaultAdInfo = ads.AdManager2.getAdInfoByKey(codeId, slotId, 4);

        if (defaultAdInfo != null && !StringUtils2.isEmpty(defaultAdInfo.getAdId())) {
            String arg = StringDecoder.decode(new byte[]{}, new byte[]{});
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            // Uses the device id when it is non-empty, otherwise the decoded fallback.
            String finalUserId = !StringUtils2.isEmpty(deviceId) ? deviceId : arg;

            AdRewardInfo adRewardInfo = new AdRewardInfo.Builder()
                    .adCode(codeId)
                    .adViewAcceptedSize(1080, 1920)
                    .userId(finalUserId)
                    .build();

            // A null callback with type 4 sends the loaded ad into rewardVideoAds.
            dispatchAdLoad(adRewardInfo, defaultAdInfo, 4, null);
        }
    }

    private void loadRewardVideo(AdRewardInfo adRewardInfo, final AdInfo currentAdInfo, final Requester callback) {
        // Without a native loader, the callback gets error 2400 and no slot is built.
        if (getAdNative() == null) {
            if (callback != null) {
                ((RewardVideoCallback) callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Native ad type 7 marks the reward request; the full-screen path uses 8.
        AdSlot adSlot = buildAdSlot(adRewardInfo, currentAdInfo.getAdId(), 7);

        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // The SDK's code and message are formatted into the text, but the reported code is
            // always 2400.
            public void onError(int code, String message) {
                if (callback != null) {
                    ((RewardVideoCallback) callback).onError(2400, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, message));
                }
            }

            public void onRewardVideoCached() {
            }

            public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
            }

            // A loaded ad goes to the callback, or into the cache when there is none. A null ad
            // reports 2400 only when a callback exists and is otherwise dropped.
            public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
                if (tTRewardVideoAd != null) {
                    if (callback != null) {
                        ((RewardVideoCallback) callback).onRewardVideoAdLoad(tTRewardVideoAd);
                    } else {
                        getRewardVideoAds(VideoAdManager.this).put(currentAdInfo.getAdId(), tTRewardVideoAd);
                    }
                } else if (callback != null) {
                    ((RewardVideoCallback) callback).onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    private void loadFullScreenVideo(AdRewardInfo adRewardInfo, final AdInfo currentAdInfo, final Requester callback) {
        if (getAdNative() == null) {
            if (callback != null) {
                ((AdLoaderFactory) callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdSlot adSlot = buildAdSlot(adRewardInfo, currentAdInfo.getAdId(), 8);

        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Unlike the reward path, this passes the SDK's own code and message on unchanged.
            public void onError(int code, String message) {
                if (callback != null) {
                    ((AdLoaderFactory) callback).onError(code, message);
                }
            }

            public void onFullScreenVideoCached() {
            }

            public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
            }

            // Same routing as the reward load, with 5200 as the error code for a null ad; the
            // callback must be an AdLoaderFactory or the cast throws.
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
                if (tTFullScreenVideoAd != null) {
                    if (callback != null) {
                        String noop1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String noop2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        ((AdLoaderFactory) callback).onFullScreenVideoAdLoad(tTFullScreenVideoAd);
                    } else {
                        String noop1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String noop2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        getFullScreenVideoAds(VideoAdManager.this).put(currentAdInfo.getAdId(), tTFullScreenVideoAd);
                    }
                } else if (callback != null) {
                    ((AdLoaderFactory) callback).onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * When createAdNative returns null, the field stays null and the next call tries again.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * Orientation 2 is sent for any nonzero getOrientation and 1 for zero. The user id always
     * comes from the device id, not from adRewardInfo.
     */
    private AdSlot buildAdSlot(AdRewardInfo adRewardInfo, String codeId, int adType) {
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(adRewardInfo.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(deviceId)
                .build();
    }

    /**
     * Same take-once behaviour as pollRewardVideoAd, with the empty-id test written inline.
     */
    public TTFullScreenVideoAd pollFullScreenVideoAd(AdInfo currentAdInfo) {
        TTFullScreenVideoAd ttFullScreenVideoAd = null;
        if (currentAdInfo != null) {
            String adId = currentAdInfo.getAdId();
            if (!(adId == null || adId.equals("") || !fullScreenVideoAds.containsKey(adId))) {
                ttFullScreenVideoAd = fullScreenVideoAds.get(adId);
                String noop1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String noop2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                fullScreenVideoAds.remove(adId);
            }
        }
        return ttFullScreenVideoAd;
    }

    /**
     * Static accessor the anonymous listeners use to reach the full-screen cache.
     */
    public static Map getFullScreenVideoAds(VideoAdManager videoAdManager) {
        return videoAdManager.fullScreenVideoAds;
    }

    /**
     * Static accessor the anonymous listeners use to reach the reward cache.
     */
    public static Map getRewardVideoAds(VideoAdManager videoAdManager) {
        return videoAdManager.rewardVideoAds;
    }
}
