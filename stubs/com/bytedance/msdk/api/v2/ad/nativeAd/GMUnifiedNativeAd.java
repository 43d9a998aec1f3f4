// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/** Loads as many blank feed ads as the slot asks for. */
public class GMUnifiedNativeAd extends GMBaseAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final List<GMNativeAd> loaded = new ArrayList<>();

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        handler.post(() -> {
            List<GMNativeAd> ads = new ArrayList<>();
            int count = Math.max(1, slot == null ? 1 : slot.getAdCount());
            for (int i = 0; i < count; i++) {
                ads.add(new GMNativeAd(context, adUnitId));
            }
            loaded.clear();
            loaded.addAll(ads);
            if (callback != null) {
                callback.onAdLoaded(ads);
            }
        });
    }

    @Override
    public List<GMAdEcpmInfo> getCacheList() {
        List<GMAdEcpmInfo> list = new ArrayList<>();
        for (GMNativeAd ad : loaded) {
            list.addAll(ad.getCacheList());
        }
        return list;
    }

    @Override
    public GMAdEcpmInfo getBestEcpm() {
        return loaded.isEmpty() ? null : loaded.get(0).getBestEcpm();
    }

    @Override
    public void destroy() {
        super.destroy();
        for (GMNativeAd ad : loaded) {
            ad.destroy();
        }
        loaded.clear();
    }
}
