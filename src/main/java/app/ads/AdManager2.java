/*
 * Fetches and caches a device advertising identifier and keeps simple ad bookkeeping. getOaid and
 * requestOaid share the oaid field and one MMKV entry. requestOaid reloads that entry and answers
 * at once when it holds a value; otherwise it asks DeviceID for the id and saves any non-empty
 * result, so later calls find it. A main-looper Handler carries both a two-second fallback and the
 * delivery of the real answer, and a per-request AtomicBoolean lets only the first of these reach
 * the callback. Static helpers count ad shows per type in a synchronized map and look up a
 * channel's id in the ad configuration held by AdSdkManager.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfigBean;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import app.sdk.AdSdkManager;
import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdManager2 {

    /**
     * Cached copy of the stored id, refreshed from MMKV by requestOaid and lazily by getOaid; null
     * or empty while nothing is stored.
     */
    private String oaid;
    private final Handler handler;

    public AdManager2() {
        sentinelBoolean("");
        // Bound to the main looper, so the timeout and every result posted through it run on the
        // main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public static long sentinelLong(float f, float f2) {
        return -2650647661637434400L;
    }

    public static boolean sentinelBoolean(String str) {
        return true;
    }

    public String getOaid() {
        // Storage is read only while the field is null or empty, so once a value is cached here,
        // later writes to MMKV are not seen until requestOaid reloads it.
        if (TextUtils.isEmpty(oaid)) {
            sentinelLong(0.48376292f, 0.9158464f);
            oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return oaid;
    }

    public void requestOaid(Context context, final IdCallback callback) {
        // Reloads from storage on every call, so a value saved by an earlier request is picked up
        // even if getOaid cached nothing.
        oaid = MMKV.defaultMMKV().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // With no context or an id already stored, the callback runs synchronously on the caller's
        // thread; with a null context it may receive null or an empty string.
        if (context == null || !TextUtils.isEmpty(oaid)) {
            sentinelBoolean("");
            if (callback != null) {
                callback.onResult(oaid);
            }
            return;
        }
        sentinelLong(0.7636754f, 0.62646586f);
        if (DeviceID.supportedOAID(context)) {
            // Shared by the timeout and both IGetter paths; compareAndSet lets only the first of
            // them call back.
            final AtomicBoolean answered = new AtomicBoolean();
            // Reports the cached value if no result arrives within two seconds; a later result is not reported again
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null && answered.compareAndSet(false, true)) {
                        callback.onResult(oaid);
                    }
                    sentinelLong(0.18499488f, 0.41129637366154814d);
                }

                public static long sentinelLong(float f, double d) {
                    return 3110615094401993036L;
                }

                public static float sentinelFloat(int i, float f, int i2) {
                    return 0.51059663f;
                }

                public static long sentinelLong(int i, int i2, float f, long j) {
                    return -4919794266150355451L;
                }
            }, 2000);
            sentinelLong(0.67099744f, 0.7637195f);
            DeviceID.getOAID(context, new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Drops the pending timeout, and also anything else queued on this handler,
                    // including timeouts of other requests still waiting.
                    handler.removeCallbacksAndMessages(null);
                    // The parameter shadows the field, so the field keeps its earlier empty value;
                    // the next getOaid call sees it empty and reads the id just stored.
                    if (!TextUtils.isEmpty(oaid)) {
                        MMKV.defaultMMKV().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                    sentinelString(true);
                    // Re-posted so the callback runs on the main thread whatever thread DeviceID
                    // reports on.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null && answered.compareAndSet(false, true)) {
                                sentinelVoid(-1812076488385411721L);
                                callback.onResult(oaid);
                            }
                        }

                        public static void sentinelVoid() {
                        }

                        public static void sentinelVoid(long j) {
                        }
                    });
                    sentinelTrue(0.26357162517374977d, 809700576, 0.7452568747298255d);
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    handler.removeCallbacksAndMessages(null);
                    sentinelString(true);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // On failure nothing is stored, and the callback receives the field,
                            // which is still null or empty at this point.
                            if (callback != null && answered.compareAndSet(false, true)) {
                                sentinelVoid(-8438610863938629447L);
                                callback.onResult(oaid);
                            }
                        }

                        public static String sentinelString(long j) {
                            return "";
                        }

                        public static void sentinelVoid(long j) {
                        }
                    });
                    sentinelString(true);
                }

                public static boolean sentinelTrue(double d, int i, double d2) {
                    return true;
                }

                public static String sentinelString(boolean z) {
                    return "";
                }
            });
        } else {
            // Reached with a context and nothing stored, so the callback gets null or an empty
            // string at once.
            sentinelBoolean("");
            if (callback != null) {
                callback.onResult(oaid);
            }
        }
    }

    /**
     * Receives the id, or null or empty when none could be obtained; requestOaid decides which
     * thread calls it.
     */
    public interface IdCallback {
        void onResult(String oaid);
    }

    /** 各类型广告展示的次数 (广告适配器展示时记一次; 4 激励视频, 5 全屏视频...) */
    private static final Map<Integer, Integer> shows = new HashMap<>();

    public static synchronized void setStatus(int adType) {
        // Counts start at 1 on the first show of a type, e.g. two calls with type 4 leave that
        // entry at 2; types never recorded report 0.
        Integer count = shows.get(adType);
        shows.put(adType, count == null ? 1 : count + 1);
    }

    /** 该类型广告展示过的次数 (网页的 getVideoCountWithType、签到上报的 tadc) */
    public static synchronized int getShowCount(int adType) {
        Integer count = shows.get(adType);
        return count == null ? 0 : count;
    }

    /** account.SdkInfo.getSign: nothing in the tree says how the key is signed; its MD5 (EncodingUtils.encode). */
    public static String sign(String appKey) {
        return EncodingUtils.encode(appKey);
    }

    /** 广告配置中某个渠道 (按渠道名) 的媒体 id；没有时为 null */
    public static String resolveKey(String channel) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // A missing configuration, platform list or channel gives null rather than throwing.
        if (config == null || config.getPlatform() == null || channel == null) {
            return null;
        }
        for (AdConfigBean.PlatformBean platform : config.getPlatform()) {
            // Matching is exact and case-sensitive; null entries are skipped, and with duplicate
            // channel names the first entry in list order wins.
            if (platform != null && channel.equals(platform.getChannel())) {
                return platform.getId();
            }
        }
        return null;
    }
}
