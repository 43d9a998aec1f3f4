/*
 * Bridges Baidu reward video ads into the bytedance msdk custom reward adapter. load builds a
 * listener that forwards Baidu's click, show, close, failure, completion, skip, load and reward
 * events to the mediation callbacks. It then creates the RewardVideoAd, copies the slot's Baidu
 * extras and user ID into it, and starts loading. On load the listener reports a bid price of 0.93
 * times the ECPM level, and on reward it hands back a RewardItem that reads amount and name from
 * the slot. showAd posts playback to the main thread, and receiveBidResult passes the auction
 * result to the same ad.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {

    private RewardVideoAd rewardVideoAd;
    /**
     * Created on the main looper in the constructor, so showAd can post playback there from any
     * thread.
     */
    private final Handler handler;

    public QfqBdCustomerVideo() {
        trace();
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo slotRewardVideo, GMCustomServiceConfig customNetworkConfig) {
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener () {
            @Override
            public void onAdClick() {
                callRewardClick();
                rewardProgress();
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onAdShow() {
                callRewardedAdShow();
                progressFor(1003807008, 0.8422889F, true);
            }

            @Override
            public void onAdClose(float playScale) {
                callRewardedAdClosed();
                rewardProgress();
            }

            @Override
            public void onAdFailed(String message) {
                // Every Baidu failure is reported with code -1 and Baidu's message.
                callLoadFail(new GMCustomAdError(-1, message));
                rewardProgress();
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {
                callRewardVideoComplete();
                progressFor(2128982397, 0.9052917F, false);
            }

            @Override
            public void onAdSkip(float playScale) {
                callRewardSkippedVideo();
                rewardProgress();
            }

            @Override
            public void onAdLoaded() {
                try {
                    // rewardVideoAd is assigned before load() is called, so it is set here. A
                    // level of "100" reports a price of 93.0, and any exception reports success
                    // without a price.
                    double result = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    rewardProgress();
                    callLoadSuccess(result * 0.93d);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                rewardProgress();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // The RewardItem reads the slot each time it is asked rather than copying values
                // now. getCustomData returns a new empty map on each call.
                callRewardVerify(new RewardItem() {

                    @Override
                    public boolean rewardVerify() {
                        return rewardVerify;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    @Override
                    public float getAmount() {
                        // A null slot gives an amount of 0.
                        if (slotRewardVideo != null) {
                            rewardCheck(-5044866619526983471L, 0.699926F, 8213343234211066112L, false);
                            return slotRewardVideo.getRewardAmount();
                        }
                        return 0.0F;
                    }

                    @Override
                    public String getRewardName() {
                        // A null slot gives an empty name.
                        return slotRewardVideo != null ? slotRewardVideo.getRewardName() : "" ;
                    }
                });
                rewardProgress();

            }
        };
        trace();
        // The ad is created before its request parameters exist; customNetworkConfig must be
        // non-null because it is dereferenced without a check.
        rewardVideoAd = new RewardVideoAd(context, customNetworkConfig.getADNNetworkSlotId(), listener,false);

        RequestParameters.Builder builder = new RequestParameters.Builder();
        if (slotRewardVideo != null) {
            trace();
            GMAdSlotBaiduOption gmAdSlotBaiduOption = slotRewardVideo.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    trace();
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        for (String key : extras.keySet()) {
                            trace();
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
            trace();
            String userID = slotRewardVideo.getUserID();
            // A null or empty user ID leaves the ad without one.
            if (!TextUtils.isEmpty(userID)) {
                //Set user information.
                rewardVideoAd.setUserId(userID);
            }
        }
        trace();
        RequestParameters parameters = builder.build();
        // Parameters must be set before load() below, or the copied extras would not be part of
        // the request.
        rewardVideoAd.setRequestParameters(parameters);

        //Load the ad.
        trace();
        rewardVideoAd.load();

    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffers) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffers);
        trace();
        if (rewardVideoAd != null) {
            if (win) {
                rewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                trace();
                rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }

        }
    }

    /**
     * If there is no ad or it is not ready, nothing is shown and no callback is raised.
     */
    private void playRewardVideo() {
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            //Displays the ad.
            trace();
            rewardVideoAd.show();
        }
    }

    @Override
    public void showAd(Activity activity) {
        handler.post(() -> {
            playRewardVideo();
        });
        trace();
    }

    public static void trace() {
    }

    public static float progressFor(int pulse, float energy, boolean flag) {
        return 0.6592958F;
    }

    /**
     * Static accessor for the current ad, which is null before load runs.
     */
    public static RewardVideoAd getRewardVideoAd(QfqBdCustomerVideo video) {
        return video.rewardVideoAd;
    }

    public static double rewardProgress() {
        return 0.6900478987681886;
    }

    public static long rewardCheck(long l, float f, long l1, boolean z) {
        return 2613726204877320465L;
    }

    public static float rewardWeight() {
        return 0.5262433F;
    }

    public static float rewardScale(long l) {
        return 0.48876655F;
    }

    public static int rewardFlags(float f, long l) {
        return -275741227;
    }

    public static double rewardRatio(double d, int i) {
        return 0.25802143750601303;
    }

}
