// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/** A blank splash: load succeeds; show puts an empty view in the container, reports shown, then dismissed. */
public class GMSplashAd extends GMBaseAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        handler.post(() -> {
            markLoaded();
            if (callback != null) {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        shown = true;
        if (container != null) {
            container.removeAllViews();
            container.addView(new FrameLayout(container.getContext()));
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onAdDismiss();
            }
        });
    }
}
