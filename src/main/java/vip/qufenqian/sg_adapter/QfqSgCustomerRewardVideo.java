/*
 * Rewarded-video adapter with the same load, show and bid-notification flow as the full-screen
 * adapter, but its WindAds listener is an anonymous class created in load. In bidding mode the
 * load callback reports the parsed eCPM, clamped to zero if negative. Otherwise it reports success
 * with no price. A reward callback from WindAds is wrapped in a RewardItem for the host, and
 * playback end is reported separately as completion. showAd and receiveBidResult use the ad object
 * created by load.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

public class QfqSgCustomerRewardVideo extends GMCustomRewardAdapter {

    private String slotId;
    private WindRewardVideoAd rewardVideoAd;
    private final Handler handler;
    public QfqSgCustomerRewardVideo() {
        handler = new Handler(Looper.getMainLooper());
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo rewardVideo, GMCustomServiceConfig config) {
        // Each load replaces the slot id and the ad object, and a new listener is registered on
        // the new ad.
        slotId = config.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<>();
        // As in the full-screen adapter, the user id goes both into the options map and into the
        // request itself.
        options.put("user_id", String.valueOf(rewardVideo.getUserID()));
        WindRewardAdRequest request = new WindRewardAdRequest(slotId, rewardVideo.getUserID(), options);
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {

            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {

            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                // When bidding, "20.5" reports 20.5 and "-1" reports 0, since negatives are
                // clamped to zero; outside bidding, no price is sent.
                if (isBidding()) {
                    // The static accessor reads the outer instance's ad from inside the anonymous
                    // listener.
                    double ecpmDouble = Double.parseDouble(getRewardVideoAd(QfqSgCustomerRewardVideo.this).getEcpm()); // 获取ecpm
                    double ecpm = ecpmDouble < 0 ? 0 : ecpmDouble;
                    callLoadSuccess(ecpm);
                }else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                if (error != null) {
                    callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getMessage()));
                } else {
                    // A null error is mapped to code 40000, which differs from the full-screen
                    // adapter's code.
                    callLoadFail(new GMCustomAdError(40000, "sigmob no ad"));
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                callRewardedAdShow();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                // Completion is reported on playback end, independently of the reward verification
                // below.
                callRewardVideoComplete();
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                callRewardVideoError();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                callRewardClick();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                // The reward is verified as WindRewardInfo says the condition was met, with amount 0
                // and a null name and custom data.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // isComplete is read each time the host calls rewardVerify, not captured
                        // when the callback fires.
                        return info.isComplete();
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }
                });
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                callRewardedAdClosed();
            }
        });
        rewardVideoAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        // Show options are always empty, and the call does nothing unless the ad exists and is
        // ready.
        final HashMap<String, String> options = new HashMap<>();
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show(options);
        }
    }

    /**
     * Returns null if load has not run on the given instance.
     */
    public static WindRewardVideoAd getRewardVideoAd(QfqSgCustomerRewardVideo video) {
        return video.rewardVideoAd;
    }

    /**
     * 接收竞价结果并通知广告平台
     */
    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> adm) {
        // The base implementation runs before WindAds is notified, and the ad from load must exist
        // here.
        super.receiveBidResult(win, winPrice, loseReason, adm);
        Map<String, Object> auctionInfo = new HashMap<>();
        if (win){
            auctionInfo.put("AUCTION_PRICE", winPrice);
            auctionInfo.put("CURRENCY", "CNY");
            rewardVideoAd.sendWinNotificationWithInfo(auctionInfo);
        } else {
            auctionInfo.put("AUCTION_PRICE", winPrice);
            auctionInfo.put("CURRENCY", "CNY");
            // The loss reason is fixed to low price, whatever loseReason the host reported, and
            // the price is always sent in CNY.
            auctionInfo.put("LOSS_REASON",WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardVideoAd.sendLossNotificationWithInfo(auctionInfo);
        }
    }
}
