package adapter;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 优量汇模板信息流在 GroMore 自定义网络里的广告对象：渲染即展示，此时上报竞胜；事件由 QfqGdtCustomerNative 转来
 */
public class NativeExpressAdWrapper extends GMCustomNativeAd {

    private final NativeExpressADView adView;
    private final YlhBiddingAdapter bridge;

    public NativeExpressAdWrapper(NativeExpressADView adView, YlhBiddingAdapter bridge) {
        this.adView = adView;
        this.bridge = bridge;
    }

    @Override
    public void render() {
        bridge.reportBidding(adView, true);
        adView.render();
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public void onDestroy() {
        adView.destroy();
    }
}
