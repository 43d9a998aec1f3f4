package app.ads3;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.RewardAd;

/**
 * GroMore 激励视频
 */
public class RewardAdapter2 extends AdController implements RewardAd {

    private static final int ERROR_CODE = 11400;

    private GMRewardAd rewardAd;

    public RewardAdapter2(AdRewardInfo rewardInfo, AdInfo adInfo, String tag, Activity activity) {
        super(rewardInfo, adInfo, tag, activity, true);
    }

    @Override
    public void show(@NonNull RewardAdListener2 listener) {
        show(listener, false);
    }

    @Override
    public void show(@NonNull RewardAdListener2 listener, boolean flag) {
        startTimeout();
        rewardAd = new GMRewardAd(getActivity(), getSource().getAdId());
        GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo.Builder()
                .setUserID(adInfo.getUserId())
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .build();
        rewardAd.loadAd(slot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                cancelTimer();
                listener.onError(ERROR_CODE, adError == null ? null : adError.message, getSource().getChannel(), getTag());
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                cancelTimer();
                rewardAd.setRewardAdListener(new GMRewardedAdListener() {
                    @Override
                    public void onRewardedAdShow() {
                        listener.onAdShow(rewardAd.getShowEcpm() == null ? null : rewardAd.getShowEcpm().getPreEcpm());
                    }

                    @Override
                    public void onRewardedAdShowFail(AdError adError) {
                        listener.onError(ERROR_CODE, adError == null ? null : adError.message, getSource().getChannel(), getTag());
                    }

                    @Override
                    public void onRewardClick() {
                        listener.onAdVideoBarClick();
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        listener.onAdClose(getSource().getAdId());
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        listener.onError(ERROR_CODE, null, getSource().getChannel(), getTag());
                    }

                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                        if (rewardItem == null || rewardItem.rewardVerify()) {
                            listener.onRewardVerify();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }
                });
                rewardAd.showRewardAd(getActivity());
            }
        });
    }

    private void cancelTimer() {
        if (loader != null) {
            loader.cancel();
        }
    }
}
