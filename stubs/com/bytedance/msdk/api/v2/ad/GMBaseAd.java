// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.ad;

import com.bytedance.msdk.api.base.TTLoadBase;

public class GMBaseAd extends TTLoadBase {
    public GMBaseAd(String adUnitId) {
        super(adUnitId);
    }
}
