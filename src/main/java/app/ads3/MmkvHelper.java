package app.ads3;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.AdCallbacks;
import adcore.AdView;
import adcore.DrawAd;

/**
 * Draw 信息流：用 GroMore 信息流加载；设了 NativeAdCallback 时不渲染模板，把广告交给调用方自渲染
 */
public class MmkvHelper extends NativeAdAdapter implements DrawAd {

    private DrawAd.NativeAdCallback adCallback;

    public MmkvHelper(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity);
    }

    @Override
    public void runWhenLoaded(Runnable action) {
        setListener(new AdCallbacks.AdListener() {
            @Override
            public void onSuccess() {
                action.run();
            }

            @Override
            public void onError(int code, String msg) {
                action.run();
            }
        });
    }

    @Override
    public void setAdCallback(DrawAd.NativeAdCallback callback) {
        adCallback = callback;
        show(null, new AdView.AdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    @Override
    public void succeed(GMNativeAd ad, AdView.AdInteractionListener listener) {
        if (adCallback == null) {
            super.succeed(ad, listener);
            return;
        }
        // 展示、点击由 registerView 绑定的视图报出
        bindAdListener(ad, listener);
        adCallback.onAdShow(ad);
    }
}
