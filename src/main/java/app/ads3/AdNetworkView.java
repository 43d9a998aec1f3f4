package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.AdView;
import app.sdk.AdSdkManager;

/**
 * 穿山甲（CSJ）模板信息流
 */
public class AdNetworkView extends AdController implements AdView {

    private static final int ERROR_CODE = 2000;

    private TTNativeExpressAd expressAd;

    public AdNetworkView(AdRewardInfo rewardInfo, AdInfo adInfo, Activity activity) {
        super(rewardInfo, adInfo, activity, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdInteractionListener listener) {
        show(container, listener, true);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdInteractionListener listener, boolean flag) {
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            listener.onError(ERROR_CODE, null);
            return;
        }
        TTAdNative adNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight())
                .build();
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(ERROR_CODE, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onError(ERROR_CODE, null);
                    return;
                }
                expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        listener.onAdShow();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onError(ERROR_CODE, msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
