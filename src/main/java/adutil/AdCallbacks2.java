package adutil;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

/**
 * TopOn (AnyThink) 信息流在 GroMore 自定义网络里的广告对象：渲染进 ATNativeAdView，展示、点击转给 GroMore
 */
public class AdCallbacks2 extends GMCustomNativeAd {

    private final NativeAd nativeAd;
    private final ATNativeAdView adView;
    private final boolean ready;

    public AdCallbacks2(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        this.adView = new ATNativeAdView(context);
        this.ready = ready;
    }

    @Override
    public void render() {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                callNativeAdShow();
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                callNativeAdClick();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
                callNativeVideoCompleted();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success) {
            }
        });
        nativeAd.renderAdContainer(adView, null);
        nativeAd.prepare(adView, null);
        callNativeRenderSuccess(-1, -2);
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return ready ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
