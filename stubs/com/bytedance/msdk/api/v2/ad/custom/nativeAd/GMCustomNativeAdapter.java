// Stand-in for the GroMore SDK (com.bytedance.msdk): custom-network adapter API; nothing here loads anything.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/** A custom network's feed adapter; this stand-in's mediation layer wants self-render ads, never express ones. */
public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    public boolean isNativeAd() {
        return true;
    }

    public boolean isExpressRender() {
        return false;
    }

    public final void callLoadSuccess(List<? extends GMCustomBaseNativeAd> list) {
    }
}
