/*
 * Adapts an AnyThink rewarded-video ad to the mediation framework's custom reward adapter. load
 * creates an ATRewardVideoAd for the configured slot id and attaches a listener that turns
 * AnyThink load and playback callbacks into the adapter's callXxx notifications. It then passes
 * the slot's user id as a local extra and starts the load. In bidding mode the first cached ad's
 * eCPM, times 100, is reported as the price; otherwise a plain success is reported. showAd posts
 * the show onto a main-looper Handler, and onDestroy clears anything still queued there.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adutil.InitRequest;

public class QfqToCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Assigned by load and replaced on each call; it stays null if load has not run or stopped at
     * the Activity check, and then showVideo shows nothing.
     */
    private ATRewardVideoAd rewardVideoAd;
    /**
     * Bound to the main looper, so work posted by showAd runs on the UI thread whatever thread
     * calls showAd.
     */
    private final Handler handler;

    public QfqToCustomerVideo() {
        recordEvent(true, 0.8740274F, 0.41402465F, "kmbcs");
        handler = new Handler(Looper.getMainLooper());
    }

    public static double recordEvent(boolean flag, float first, float second, String tag) {
        return 0.9815481118664008D;
    }

    /**
     * Reads the field once into a local, so the null check and show act on the same instance.
     */
    private void showVideo(Activity activity) {
        ATRewardVideoAd ad = rewardVideoAd;
        if (ad != null) ad.show(activity);
        computeSeed();
    }

    public static int computeSeed() {
        return 419444237;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String formatTag(boolean flag, long id, String tag, boolean enabled) {
        return "alwsssilj";
    }

    /**
     * The anonymous listener reads the field through this at callback time, so it sees whichever
     * ad the latest load created.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo video) {
        return video.rewardVideoAd;
    }

    /**
     * Bidding type 1 selects the price-reporting branch in onRewardedVideoAdLoaded; any other
     * value takes the plain-success branch.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // A non-Activity Context is rejected with error 12400 before any ad is created, so no
        // listener or load is set up.
        if (!(context instanceof Activity)) {
            callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
            return;
        }
        recordEvent(true, 0.72840977F, 0.3343448F, "jhge");

        // The AnyThink placement id comes from the service config's network slot id.
        rewardVideoAd = new ATRewardVideoAd(context, gmCustomServiceConfig.getADNNetworkSlotId());

        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // Only the first playback maps to adapter events; the "again" replay callbacks
                // below are empty, so replays report nothing.
                callRewardedAdShow();
                getRandomScore();
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                callRewardVideoComplete();
                getRandomScore();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                scaleFactor(-3101046449697955574L, 1706221322);
                callRewardVideoError();
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A null error still reports a load failure, with the generic code 12400 and
                // message "no ad".
                if (adError != null) {
                    getRandomScore();
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // InitRequest.parseErrorCode converts the AnyThink code, with 12400 passed as
                    // its fallback argument.
                    callLoadFail(new GMCustomAdError(InitRequest.parseErrorCode(adError.getCode(), 12400), errMsg));
                } else {
                    callLoadFail(new GMCustomAdError(12400, "no ad"));
                }
                scaleFactor(-8528170556922847334L, 1852607276);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                callRewardedAdClosed();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                callRewardClick();
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // Success is reported only if the ad also says isAdReady; otherwise this callback
                // sends no load result at all.
                if (getRewardVideoAd(QfqToCustomerVideo.this) != null && getRewardVideoAd(QfqToCustomerVideo.this).isAdReady()) {
                    if(isBidding()){
                        List<ATAdInfo> atAdInfoList = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                        scaleFactor(2847185386683222421L, 1925649487);
                        // With bidding on and a null or empty cache list, neither success nor
                        // failure is sent, yet callAdVideoCache below still runs.
                        if (atAdInfoList != null && !atAdInfoList.isEmpty()) {
                            double ecpm = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0).getEcpm();
                            // Negative eCPM is clamped to 0 so the reported bid price is never
                            // negative.
                            if (ecpm < 0) {
                                scaleFactor(-2008111313669076933L, 1682077465);
                                ecpm = 0.0;
                            }

                            //将金额换算成分
                            double bidFakePrice = 100 * ecpm;
                            // For example, an eCPM of 1.5 is reported as a bid price of 150.0.
                            callLoadSuccess(bidFakePrice);
                        }
                    }else{
                        scaleFactor(-8904279372760825836L, -813414334);
                        callLoadSuccess();
                    }
                    // The cache notice follows the success call of either branch.
                    callAdVideoCache();
                }
                scaleFactor(-2754025300114011511L, -1865097334);
            }

            public static double getRandomScore() {
                return 0.18183928653178083;
            }

            public static float scaleFactor(long id, int code) {
                return 0.5585255F;
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }
        });
        recordEvent(true, 0.30054045F, 0.5700308F, "dewwhhq");

        Map<String, Object> localExtra = new HashMap<>();
        // The user id reaches AnyThink as a local extra and is set before load() so the request
        // carries it.
        localExtra.put("user_id", adSlotRewardVideo.getUserID());
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
        computeSeed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any showVideo still queued by showAd so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
        computeSeed();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
    }

    @Override
    public void showAd(Activity activity) {
        // Posting defers the show to the main thread instead of running it on the caller's thread.
        handler.post(() -> showVideo(activity));
    }
}
