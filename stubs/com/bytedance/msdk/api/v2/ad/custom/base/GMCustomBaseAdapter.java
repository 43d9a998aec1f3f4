// Stand-in for the GroMore SDK (com.bytedance.msdk): custom-network adapter API; nothing here loads anything.
package com.bytedance.msdk.api.v2.ad.custom.base;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;

import java.util.Map;

/**
 * What every custom-network adapter shares: the bidding type (this stand-in's mediation layer gives none, 0),
 * and the load results the adapter reports back, which nothing here reads.
 */
public abstract class GMCustomBaseAdapter {
    public int getBiddingType() {
        return 0;
    }

    public final void callLoadSuccess() {
    }

    public final void callLoadSuccess(double ecpm) {
    }

    public final void callLoadFail(GMCustomAdError error) {
    }

    public final void callAdVideoCache() {
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }
}
