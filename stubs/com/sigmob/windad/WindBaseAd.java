// Stand-in for the Sigmob SDK (com.sigmob): no network; loads a blank ad.
package com.sigmob.windad;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * What the blank full-screen ads (interstitial, reward video) share: load succeeds; show plays the ad once;
 * each kind tells its own listener (on the main thread).
 */
public abstract class WindBaseAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WindAdRequest request;
    private boolean ready;

    protected WindBaseAd(WindAdRequest request) {
        this.request = request;
    }

    /** The ad of the placement is loaded. */
    protected abstract void onLoaded(String placementId);

    /** The ad of the placement has played and closed. */
    protected abstract void onPlayed(String placementId);

    public void loadAd() {
        String id = request.getPlacementId();
        handler.post(() -> {
            ready = true;
            onLoaded(id);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return "0";
    }

    public void show(HashMap<String, String> options) {
        if (!ready) {
            return;
        }
        ready = false;
        String id = request.getPlacementId();
        handler.post(() -> onPlayed(id));
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }
}
