/*
 * Fetches a splash ad through the com.qq.e SplashAD with fetchAdOnly, which keeps loading apart
 * from showing; showAd later places the ad in a caller's container on the main thread. onADLoaded
 * accepts an ad only when more than one second of validity remains, and reports a floored eCPM
 * when bidding. The other listener events go to the matching call* methods of the mediation splash
 * adapter. onDestroy clears queued shows and drops splashAd, after which isReadyStatus reports not
 * ready and showSplash does nothing.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adapter.YlhBiddingAdapter;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {
    private SplashAD splashAd;
    private final Handler handler;
    private YlhBiddingAdapter bridge;

    public QfqGdtCustomerSplash() {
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

    private void showSplash(ViewGroup viewGroup) {
        if (splashAd != null && viewGroup != null) {
            // The container is emptied first, so the splash is the only child shown in it.
            viewGroup.removeAllViews();
            splashAd.showAd(viewGroup);
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (splashAd != null && splashAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, final GMAdSlotSplash splash, final GMCustomServiceConfig config) {
        bridge = new YlhBiddingAdapter(splash);
        final String slotId = config.getADNNetworkSlotId();
        // A fixed value passed as the last argument of the SplashAD constructor.
        final int fetchDelay = 3000;

        splashAd = new SplashAD(context, slotId, new SplashADListener() {
            @Override
            public void onADPresent() {

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // expireTimestamp 为广告过期时间，剩余有效期不足1秒按过期处理
                if (expireTimestamp - SystemClock.elapsedRealtime() > 1000) {
                    if (isBidding()) {
                        // A negative eCPM such as -1 is reported as a bid price of 0.0.
                        double price = splashAd.getECPM();
                        if (price < 0) {
                            price = 0.0;
                        }
                        callLoadSuccess(price);
                    } else {
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                }
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long millisUntilFinished) {

            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    // A null error still fails the load, using a fixed code and message.
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }
        }, fetchDelay);

        if (!TextUtils.isEmpty(splash.getUserID())) {    //设置服务端验证信息，如果传入用户ID则进行回传
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                    .setUserId(splash.getUserID()).build());
        }
        // Only fetches the ad; it is shown later through showAd and then showSplash.
        splashAd.fetchAdOnly();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Cleared so that isReadyStatus and showSplash stop using the ad after destroy.
        splashAd = null;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, reason, extra);
        if (!isWin) {
            if (bridge != null) {
                //仅上报竞败
                bridge.reportBidding(splashAd, false);
            }
        }
    }

    @Override
    public void showAd(final ViewGroup viewGroup) {
        if (bridge != null) {
            // The win is reported before the show is posted, on the calling thread.
            bridge.reportBidding(splashAd, true);
        }
        // The show runs on the main looper; a null container or a destroyed ad makes showSplash do
        // nothing.
        handler.post(() -> {
            showSplash(viewGroup);
        });
    }
}
