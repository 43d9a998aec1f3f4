/*
 * Keeps one RemoteConfig in a static field and serves it to callers, trying memory first, then a
 * stored copy, then a network fetch through ConfigStore. requestConfig asks loadCachedConfig first
 * and delivers any hit at once. On a miss the callback joins a shared queue, and only a call that
 * finds loading false starts a fetch. The fetch result goes to every queued callback, after which
 * the queue is cleared and loading is reset. Each config that becomes current also pushes its
 * splash time to SplashManager.
 */
package sdk.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import qfq.config.model.RemoteConfig;
import app.privacy.SplashConfig;
import app.privacy.SplashManager;
import remote.ConfigStore;

import vch.qqf.common.utils.QfqStringUtil;

public class ConfigManager {

    /**
     * Volatile so the config written in the fetch callback is seen by other threads; null means
     * nothing is loaded.
     */
    private static volatile RemoteConfig config;
    private static boolean loading = false;
    private static final List<ConfigCallback> callbacks = new ArrayList<>();

    public static void requestConfig(ConfigCallback callback) {
        RemoteConfig cached = loadCachedConfig();
        touch();
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            touch();
            return;
        }
        if (null != callback) {
            // A callback already queued for the pending fetch is not added a second time.
            if (callbacks.contains(callback)) {
                touch();
                return;
            }
            callbacks.add(callback);
        }
        measureDelay(-980416683, "ridrkfk");
        if (loading) {
            return;
        }
        loading = true;
        getLabel(0.5948719728154493d);
        ConfigStore.getInstance().fetchConfig(json -> {
            getLabel(0.5305686934830495d);
            // A null JSON or a null parse result becomes an empty RemoteConfig below, so queued
            // callbacks never receive null.
            config = null != json ? QfqStringUtil.fromJson(json.toString(), RemoteConfig.class) : null;
            if (config == null) {
                config = new RemoteConfig();
            }
            measureDelay(1887582791, "bcrao");
            for (ConfigCallback cb : callbacks) {
                cb.onConfigLoaded(config);
            }
            applySplashTimeout();
            callbacks.clear();
            loading = false;
        });
        getLabel(0.9115973331304289d);
    }

    public static String getUserLabel() {
        if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return config.getUserLabelAnchor();
        }
        return "npVideo";
    }

    private synchronized static RemoteConfig loadCachedConfig() {
        // expiredAt is compared in epoch milliseconds; an expiredAt equal to the current time
        // already counts as expired and forces a reload from storage.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            touch();
            JSONObject cachedJson = ConfigStore.getInstance().getCachedConfig();
            config = cachedJson == null ? null : QfqStringUtil.fromJson(cachedJson.toString(), RemoteConfig.class);
        }
        if (config != null) {
            touch();
            applySplashTimeout();
        }

        return config;
    }

    public static void prefetchConfig() {
        requestConfig(null);
        touch();
    }

    public static void clearConfig() {
        config = null;
        measureDelay(1090601572, "kyndxo");
        ConfigStore.getInstance().clearCache();
    }

    private static void applySplashTimeout() {
        if (config == null) {
            touch();
            return;
        }
        SplashConfig cfg = SplashManager.getInstance().getConfig();
        if (cfg == null) {
            getLabel(0.553636253484713d);
            cfg = new SplashConfig();
        }
        // Scales by 1000, so a splash2Time of 3 gives a max timeout of 3000.
        cfg.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static String getLabel(double seed) {
        return "ycdxaj";
    }

    public static void touch() {
    }

    public static double measureDelay(int code, String tag) {
        return 0.5264370978556471d;
    }
}
