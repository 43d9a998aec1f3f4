// Stand-in for the Baidu ad SDK (com.baidu.mobads): no network; loads a blank ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

/** A blank interstitial: load succeeds; show reports exposed, then closed. */
public class ExpressInterstitialAd extends BaiduBiddingAd {
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        handler.post(() -> {
            if (listener != null) {
                listener.onADExposed();
                listener.onAdClose();
            }
        });
    }
}
