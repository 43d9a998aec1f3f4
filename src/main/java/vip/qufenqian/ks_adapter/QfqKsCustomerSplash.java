/*
 * Loads one KsSplashScreenAd for a mediation splash slot and later shows it inside a container
 * supplied by the mediation layer. load validates the scene id and the load manager (codes 101 and
 * 102), stores the returned ad and reports success with its eCPM clamped at zero. showAd comes
 * after a successful load: it first tells the KsBiddingHelper about the ad, then posts rendering
 * to the main thread. There, the ad's view replaces the container's children, and its interaction
 * events map onto the splash callbacks of GMCustomSplashAdapter. receiveBidResult hands the stored
 * ad to the helper when the bid is lost.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

import ks.adapter.KsBiddingHelper;
import ks.adapter.NumberUtils;

public class QfqKsCustomerSplash extends GMCustomSplashAdapter {
    // 保存加载完成的快手开屏广告
    private KsSplashScreenAd splashAd;
    // 竞价助手
    private KsBiddingHelper biddingHelper;
    // 用于在主线程执行UI操作的Handler
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        // 初始化竞价助手
        biddingHelper = new KsBiddingHelper(gmAdSlotSplash);
        // 1. 验证广告位ID合法性
        final long sceneId = NumberUtils.parseLongOrZero(gmCustomServiceConfig.getADNNetworkSlotId());
        if (sceneId == 0) {
            // ID非法时回调加载失败
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }

        // 2. 验证快手SDK初始化状态
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            // SDK未初始化时回调加载失败
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }

        // 3. 加载快手开屏广告
        KsScene scene = new KsScene.Builder(sceneId).build();
        // The scene carries only the id; no width or ad count is set, unlike the native adapter.
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // 加载失败回调
                String err = "ks load failed[" + errorCode + "]:" + errorMsg;
                callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            // Request-count notifications are ignored; the ad itself arrives in
            // onSplashScreenAdLoad.
            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ad) {
                // 广告加载成功
                if (ad != null) {
                    splashAd = ad; // 保存广告供后续展示/竞价使用
                    // 获取广告eCPM
                    int bidPrice = splashAd.getECPM();
                    // The clamped eCPM goes to callLoadSuccess whether or not bidding is used, so
                    // -5 is reported as 0 and 300 stays 300.
                    if (bidPrice < 0) bidPrice = 0; // 过滤负值eCPM
                    // 回调加载成功（传递eCPM）
                    callLoadSuccess(bidPrice);
                } else {
                    callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                }
            }
        });
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, extraInfo);
        if (!isWin && biddingHelper != null) {
            // On a loss the stored splash ad goes to the helper; a win leaves it for showAd.
            biddingHelper.saveAdReference(splashAd);
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        // 通知竞价助手
        if (biddingHelper != null) {
            // The helper is notified on the calling thread before the post, so this happens before
            // the view is built.
            biddingHelper.sendBidResult(splashAd);
        }
        // When no ad has loaded, nothing is posted and the container is left untouched.
        if (splashAd != null) {
            // 在主线程显示开屏广告
            handler.post(() -> showSplashView(container));
        }
    }

    /**
     * 显示开屏广告并注册交互回调
     */
    private void showSplashView(ViewGroup container) {
        // 清理之前的视图（避免重叠）
        container.removeAllViews();
        // The container is made visible before the view is added, and getView binds the ad view to
        // the container's context while the listener turns each SDK event into the matching base
        // callback.
        container.setVisibility(View.VISIBLE);

        // 获取开屏广告视图
        View splashView = splashAd.getView(container.getContext(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                // 广告开始展示
                callSplashAdShow();
            }

            // A display error is reported through callLoadFail, the same channel used for load
            // errors.
            @Override
            public void onAdShowError(int errorCode, String errorMsg) {
                // 广告展示出错
                callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            @Override
            public void onSkippedAd() {
                // 用户跳过广告
                callSplashAdSkip();
            }

            // Dismiss is reported only from this event; a skip reports callSplashAdSkip alone.
            @Override
            public void onAdShowEnd() {
                // 广告展示结束
                callSplashAdDismiss();
            }

            // The download-tips dialog events have no matching base callback and are ignored.
            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }

            @Override
            public void onAdClicked() {
                // 广告被点击
                callSplashAdClicked();
            }
        });

        // 设置视图布局（填充容器）
        splashView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 将广告视图添加到容器中显示
        container.addView(splashView);
    }
}
