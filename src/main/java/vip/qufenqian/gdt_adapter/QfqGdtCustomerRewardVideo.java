/*
 * Loads and shows a rewarded video through the com.qq.e RewardVideoAD and passes its listener
 * events to the matching call* methods of the mediation reward adapter. load builds bridge and
 * adInstance, adds server-side verification when the slot has a user ID, then starts the request.
 * onADLoad reports success with a floored eCPM when bidding. showAd reports a win to bridge, then
 * posts the actual show to the main thread through handler, and onDestroy drops any show still
 * pending. receiveBidResult reports only losses.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adapter.YlhBiddingAdapter;

public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {

    /**
     * Bound to the main looper, so a posted show always runs on the UI thread, whatever thread
     * showAd is called from.
     */
    private final Handler handler;
    private RewardVideoAD adInstance;
    private YlhBiddingAdapter bridge;

    public QfqGdtCustomerRewardVideo() {
        handler = new Handler(Looper.getMainLooper());
    }


    /**
     * True only when getBiddingType() returns exactly 1.
     */
    public boolean isBidding() {
        if (getBiddingType() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Called before load has created adInstance, this does nothing.
     */
    private void showVideo(Activity activity) {
        if (adInstance != null) {
            adInstance.showAD(activity);
        }
    }

    /**
     * Ready only once an ad object exists and the SDK reports it valid; before load, this is
     * AD_IS_NOT_READY.
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (adInstance != null && adInstance.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, final GMAdSlotRewardVideo slot, GMCustomServiceConfig config) {
        bridge = new YlhBiddingAdapter(slot);
        final String slotId = config.getADNNetworkSlotId();
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (isBidding()) {
                    // adInstance is assigned before loadAD is called, so it is set by the time
                    // this callback runs; a price of -1 is reported as 0.0.
                    double price = adInstance.getECPM();
                    if (price < 0) {
                        price = 0.0;
                    }
                    callLoadSuccess(price);
                } else {
                    callLoadSuccess();
                }

            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onADShow() {
                callRewardedAdShow();
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(final Map<String, Object> map) {
                // The reward is always reported as verified; amount and name come from the slot,
                // falling back to 0 and "" when it is null, and the SDK's map is passed on as
                // custom data.
                callRewardVerify(new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        float amount = 0f;
                        if (slot != null) {
                            amount = slot.getRewardAmount();
                        }
                        return amount;
                    }

                    @Override
                    public String getRewardName() {
                        String name = "";
                        if (slot != null) {
                            name = slot.getRewardName();
                        }
                        return name;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                });
            }

            @Override
            public void onADClick() {
                callRewardClick();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    // Every SDK error, including one raised after a successful load, is sent
                    // through callLoadFail.
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }
        };
        // The sound flag is the opposite of slot.isMuted(), so a muted slot passes false.
        adInstance = new RewardVideoAD(context, slotId, rewardVideoADListener, !slot.isMuted());

        if (!TextUtils.isEmpty(slot.getUserID())) {    //设置服务端验证信息，如果传入用户ID则进行回传
            adInstance.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    .setUserId(slot.getUserID()).build());
        }
        // Verification options are set before this call so that they apply to the request.
        adInstance.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any show still queued by showAd, so showVideo does not run after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, reason, extra);
        if (!isWin) {
            if (bridge != null) {
                //仅上报竞败
                bridge.reportBidding(adInstance, false);
            }
        }
    }

    @Override
    public void showAd(final Activity activity) {
        if (bridge != null) {
            // The win is reported at once on the calling thread, before the posted show runs and
            // whether or not it ever runs.
            bridge.reportBidding(adInstance, true);
        }

        handler.post(() -> {
            showVideo(activity);
        });
    }
}
