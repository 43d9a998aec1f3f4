// Stand-in for the AnyThink SDK (com.anythink): no network; loads a blank ad.
package com.anythink.core.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * What the blank full-screen ads (interstitial, reward video) share: load succeeds; show plays the loaded ad
 * once; each kind tells its own listener (on the main thread).
 */
public abstract class ATBaseFullScreenAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATAdInfo loaded;

    protected ATBaseFullScreenAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** The ad is loaded. */
    protected abstract void onLoaded();

    /** The loaded ad has played and closed. */
    protected abstract void onPlayed(ATAdInfo info);

    public void load() {
        handler.post(() -> {
            loaded = new ATAdInfo(placementId);
            onLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (loaded != null) {
            list.add(loaded);
        }
        return list;
    }

    public void show(Activity activity) {
        ATAdInfo info = loaded;
        loaded = null;
        if (info == null) {
            return;
        }
        handler.post(() -> onPlayed(info));
    }
}
