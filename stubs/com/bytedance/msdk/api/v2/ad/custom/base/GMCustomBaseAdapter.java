// Stand-in for the GroMore SDK (com.bytedance.msdk): custom-network adapter API; nothing here loads anything.
package com.bytedance.msdk.api.v2.ad.custom.base;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;

import java.util.Map;

/**
 * What every custom-network adapter shares: the bidding type the mediation layer gives it, and the
 * load result the adapter reports back (kept here; nothing else reads it in this stand-in).
 */
public abstract class GMCustomBaseAdapter {
    private int biddingType;
    private boolean loaded;
    private double loadedEcpm;
    private GMCustomAdError loadError;
    private boolean videoCached;

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public final void callLoadSuccess() {
        loaded = true;
        loadError = null;
    }

    public final void callLoadSuccess(double ecpm) {
        loaded = true;
        loadedEcpm = ecpm;
        loadError = null;
    }

    public final void callLoadFail(GMCustomAdError error) {
        loaded = false;
        loadError = error;
    }

    public final void callAdVideoCache() {
        videoCached = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public double getLoadedEcpm() {
        return loadedEcpm;
    }

    public GMCustomAdError getLoadError() {
        return loadError;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }
}
