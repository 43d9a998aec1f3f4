// Stand-in for the AnyThink SDK (com.anythink): no network; loads a blank ad.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATBaseFullScreenAd;

import java.util.Map;

/** A blank reward video: load succeeds; show reports play start/end, reward, then closed. */
public class ATRewardVideoAd extends ATBaseFullScreenAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(isAdReady());
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    protected void onPlayed(ATAdInfo info) {
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }
    }
}
