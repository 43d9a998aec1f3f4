// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

/** Common part of the GroMore ad objects: the ad unit id and the blank ad's eCPM info once loaded. */
public class TTLoadBase {
    protected final String adUnitId;
    protected GMAdEcpmInfo ecpmInfo;
    protected boolean shown;

    public TTLoadBase(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void markLoaded() {
        ecpmInfo = new GMAdEcpmInfo("pangle", "", adUnitId, "0", String.valueOf(System.currentTimeMillis()));
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        if (ecpmInfo != null && !shown) {
            list.add(ecpmInfo);
        }
        return list;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }

    public String getAdNetworkRitId() {
        return ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId();
    }

    public boolean isReady() {
        return ecpmInfo != null && !shown;
    }

    public void destroy() {
        ecpmInfo = null;
    }
}
