package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * 优量汇自渲染信息流在 GroMore 自定义网络里的广告对象：GroMore 绑定视图 (要展示) 时上报竞胜
 */
public class AppContextHolder extends GMCustomNativeAd {

    private final Context context;
    private final NativeUnifiedADData adData;
    private final GMAdSlotNative slot;
    private final YlhBiddingAdapter bridge;

    public AppContextHolder(Context context, NativeUnifiedADData adData, GMAdSlotNative slot, YlhBiddingAdapter bridge) {
        this.context = context;
        this.adData = adData;
        this.slot = slot;
        this.bridge = bridge;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           GMViewBinder viewBinder) {
        bridge.reportBidding(adData, true);
    }
}
