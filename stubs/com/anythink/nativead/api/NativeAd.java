// Stand-in for the AnyThink SDK (com.anythink): no network; loads a blank ad.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

/** A blank native ad: rendering adds nothing; preparing the view reports it shown. */
public class NativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;
    private boolean impressed;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        if (impressed) {
            return;
        }
        impressed = true;
        handler.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, adInfo);
            }
        });
    }
}
