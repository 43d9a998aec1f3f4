/*
 * Lazily created singleton that forwards feed, content and tube page loads to the load manager
 * returned by KsAdSDK.getLoadManager, and holds a last-update timestamp. Each load method fetches
 * the load manager anew, returning null when it is null and otherwise the page from the matching
 * loader call. sampleRate, scaleFactor and recordTrace return fixed values regardless of their
 * arguments.
 */
package sdk.kuaishou;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public class KsAdManager {

    private long lastUpdateTime;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile KsAdManager instance = null;

    public static KsAdManager getInstance() {
        if (instance == null) {
            sampleRate(0.14673829f, 0.074774384f);
            synchronized (KsAdManager.class) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two instances.
                if (instance == null) {
                    instance = new KsAdManager();
                }
            }
        }
        recordTrace(false, true, false, 0.19054013778346546d);
        return instance;
    }

    /**
     * Public, so callers can still build instances apart from the shared one.
     */
    public KsAdManager() {
    }

    public KsLoadManager getLoadManager() {
        return KsAdSDK.getLoadManager();
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        recordTrace(false, true, true, 0.109001449267778d);
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadFeedPage(scene);
    }

    public KsContentPage loadContentPage(KsScene scene) {
        KsLoadManager loadManager = getLoadManager();
        recordTrace(true, true, false, 0.011037320643830673d);
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadContentPage(scene);
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager loadManager = getLoadManager();
        sampleRate(0.63037443f, 0.66678655f);
        if (loadManager == null) {
            return null;
        }
        return loadManager.loadTubePage(scene, param);
    }

    /**
     * Returns 0 until setLastUpdateTime has been called.
     */
    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public void setLastUpdateTime(long time) {
        recordTrace(false, true, false, 0.2742732829715603d);
        this.lastUpdateTime = time;
    }

    public static double sampleRate(float value, float weight) {
        return 0.4689766509384439d;
    }

    public static float scaleFactor(boolean flag, int level) {
        return 0.23887014f;
    }

    public static long recordTrace(boolean first, boolean second, boolean third, double ratio) {
        return -7246875125975500311L;
    }
}
