/*
 * Loads one KsRewardVideoAd for a mediation reward slot and plays it full-screen in a given
 * Activity. load records the slot's orientation and mute flag, then validates the scene id and the
 * load manager (codes 101 and 102). On success it attaches an interaction listener that maps
 * playback, click, close and reward events onto GMCustomRewardAdapter callbacks, and it reports
 * the eCPM clamped at zero. showAd comes after a successful load: it notifies the KsBiddingHelper,
 * then posts playback to the main thread, where orientation and mute build the KsVideoPlayConfig.
 * receiveBidResult hands the stored ad to the helper when a bid is lost.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ks.adapter.KsBiddingHelper;
import ks.adapter.NumberUtils;

public class QfqKsCustomerVideo extends GMCustomRewardAdapter {
    private KsRewardVideoAd rewardVideoAd;
    private KsBiddingHelper biddingHelper;
    /**
     * Slot orientation stored at load; showVideo treats only the value 2 as landscape.
     */
    private int orientation;
    /**
     * Slot mute flag stored at load; playback sound is set to its inverse.
     */
    private boolean muted;
    /**
     * Bound to the main looper so that the post in showAd runs playback on the main thread,
     * whatever thread calls showAd.
     */
    private final Handler handler;

    public QfqKsCustomerVideo() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // 1. 创建竞价助手
        biddingHelper = new KsBiddingHelper(gmAdSlotRewardVideo);
        // 2. 设置广告样式（屏幕方向、声音）
        orientation = gmAdSlotRewardVideo.getOrientation();
        // These are read before the id is validated, so they are set even when the load then
        // fails.
        muted = gmAdSlotRewardVideo.isMuted();

        // 3. 校验广告位ID合法性
        final long sceneId = NumberUtils.parseLongOrZero(gmCustomServiceConfig.getADNNetworkSlotId());
        if (sceneId == 0) {
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }

        // 4. 获取快手加载管理器，验证SDK初始化状态
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }

        // 5. 加载快手激励视频广告
        KsScene scene = new KsScene.Builder(sceneId).build();
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // 加载失败回调（保留原错误信息）
                callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            // This result notification is ignored; the ad is taken from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // 广告加载成功
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is kept, and its listener is attached before success is
                    // reported.
                    rewardVideoAd = list.get(0);
                    // 设置广告交互监听
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // 广告点击：回调父类点击事件
                            callRewardClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            // 广告页面关闭：回调父类关闭事件
                            callRewardedAdClosed();
                        }

                        // The SDK's error and extra codes are dropped; the base is told only that
                        // playback failed.
                        @Override
                        public void onVideoPlayError(int errorCode, int extraCode) {
                            // 广告播放出错：回调父类播放出错事件
                            callRewardVideoError();
                        }

                        // The extra value is ignored; only the fact of the skip is forwarded.
                        @Override
                        public void onVideoSkipToEnd(long extra) {
                            // 用户选择跳过视频：回调父类跳过事件
                            callRewardSkippedVideo();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // 视频播放开始：回调父类展示事件
                            callRewardedAdShow();
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            // 视频播放完成：回调父类播放完成事件
                            callRewardVideoComplete();
                        }

                        // Amount and name are read from the slot each time the RewardItem is
                        // queried, not taken from the SDK event, and custom data is a new empty
                        // map on every call.
                        @Override
                        public void onRewardVerify() {
                            // 奖励验证通过，回调rewardVerify=true
                            callRewardVerify(new RewardItem() {
                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public float getAmount() {
                                    return gmAdSlotRewardVideo.getRewardAmount();
                                }

                                @Override
                                public String getRewardName() {
                                    return gmAdSlotRewardVideo.getRewardName();
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return new HashMap<>();
                                }
                            });
                        }

                        // Extra rewards and step verification are not forwarded to the base.
                        @Override
                        public void onExtraRewardVerify(int extraRewardType) {

                        }

                        @Override
                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                        }
                    });

                    // 获取广告eCPM（过滤负值eCPM）
                    int eCpm = rewardVideoAd.getECPM();
                    // A negative eCPM is clamped, so -1 is reported as 0 and 200 stays 200;
                    // callLoadSuccess gets it whether or not bidding is used.
                    int filterECpm = eCpm < 0 ? 0 : eCpm;
                    // 回调加载成功（传递eCPM）
                    callLoadSuccess(filterECpm);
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
            // On a loss the stored ad goes to the helper; a win keeps it for showAd.
            biddingHelper.saveAdReference(rewardVideoAd);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // 1. 通知竞价助手
        if (biddingHelper != null) {
            // The helper is notified synchronously, before playback is posted.
            biddingHelper.sendBidResult(rewardVideoAd);
        }

        // 2. 在主线程展示激励视频广告
        if (rewardVideoAd != null) {
            // Playback is posted only when an ad has loaded, although the helper call above runs
            // either way.
            handler.post(() -> showVideo(activity));
        }
    }

    private void showVideo(Activity activity) {
        // 使用KsVideoPlayConfig.Builder()设置视频参数
        KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
        // Only orientation 2 selects landscape; any other value, such as 0 or 1, plays in
        // portrait.
        boolean showLandscape = orientation == 2;
        // Sound is the inverse of the slot flag, so muted=true gives videoSoundEnable(false).
        KsVideoPlayConfig videoPlayConfig = builder
                .showLandscape(showLandscape)
                .videoSoundEnable(!muted)
                .build();
        // Events during playback arrive through the listener attached in load.
        rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }

}
