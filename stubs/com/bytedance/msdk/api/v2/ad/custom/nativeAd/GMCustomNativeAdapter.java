// Stand-in for the GroMore SDK (com.bytedance.msdk): custom-network adapter API; nothing here loads anything.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/** A custom network's feed adapter; the mediation layer says whether it wants self-render or express ads. */
public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    private boolean nativeAd = true;
    private final List<GMCustomBaseNativeAd> ads = new ArrayList<>();

    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    public void setNativeAd(boolean nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public boolean isExpressRender() {
        return !nativeAd;
    }

    public final void callLoadSuccess(List<? extends GMCustomBaseNativeAd> list) {
        ads.clear();
        if (list != null) {
            ads.addAll(list);
        }
        callLoadSuccess();
    }

    public List<GMCustomBaseNativeAd> getLoadedAds() {
        return ads;
    }
}
