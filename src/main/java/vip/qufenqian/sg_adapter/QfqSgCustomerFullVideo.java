/*
 * Full-screen ad adapter that loads a WindAds interstitial for the host and forwards its events.
 * load builds a request from the host's slot id and user id, registers this instance as the
 * listener and starts loading. Each WindAds callback that is handled maps to one host call (load
 * success or fail, show, click, close, error). showAd and receiveBidResult act on the interstitial
 * created by load, so load must run first.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 全屏广告自定义adapter，继承自GMCustomFullVideoAdapter
 */
public class QfqSgCustomerFullVideo extends GMCustomFullVideoAdapter implements WindInterstitialAdListener {

    /**
     * Null until load runs, and replaced on each load.
     */
    private WindInterstitialAd interstitialAd;
    private String adnSlotId;
    /**
     * True only when the host reports bidding type 1.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    /**
     * 加载全屏广告
     * load full video Ad
     */
    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomSlotConfig) {
        adnSlotId = gmCustomSlotConfig.getADNNetworkSlotId();
        Map<String, Object> options = new HashMap<>();
        // The user id is sent both as a string option under "user_id" and directly in the request;
        // a null id becomes the string "null" here.
        options.put("user_id", String.valueOf(gmAdSlotFullVideo.getUserID()));
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(adnSlotId, gmAdSlotFullVideo.getUserID(), options);
        interstitialAd = new WindInterstitialAd(request);
        interstitialAd.setWindInterstitialAdListener(this);
        // The result arrives asynchronously through the listener callbacks on this instance.
        interstitialAd.loadAd();
    }

    /**
     * 调用广告对象的show方法展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // If the ad is not loaded or not ready, nothing is shown and the host gets no callback.
        if (interstitialAd != null && interstitialAd.isReady()) {
            HashMap<String, String> options = new HashMap<>();
            interstitialAd.show(options);
        }
    }


    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> adm) {
        super.receiveBidResult(win, winPrice, loseReason, adm);
        Map<String, Object> auctionInfo = new HashMap<>();
        // Both branches report the price in CNY, for example a win at 12.5 sends
        // {AUCTION_PRICE=12.5, CURRENCY=CNY}.
        if (win) {
            auctionInfo.put("AUCTION_PRICE", winPrice);
            auctionInfo.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(auctionInfo);
        } else {
            auctionInfo.put("AUCTION_PRICE", winPrice);
            auctionInfo.put("CURRENCY", "CNY");
            // A loss is always reported with the low-price reason, whatever loseReason the host
            // passed.
            auctionInfo.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(auctionInfo);
        }
    }

    /**
     * 全屏广告加载成功回调
     */
    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        try {
            // getEcpm returns a string, for example "35.2" becomes 35.2; a null or non-numeric
            // value throws and falls back to a load success with no price.
            double ecpmDouble = Double.parseDouble(interstitialAd.getEcpm()); // 获取ecpm
            callLoadSuccess(ecpmDouble); // 广告加载成功回调
        } catch (Exception ignored) {
            callLoadSuccess();
        }
    }

    /**
     * Preload callbacks are not forwarded; only load success and load error reach the host.
     */
    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {

    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {

    }

    @Override
    public void onInterstitialAdLoadError(WindAdError error, String placementId) {
        if (error != null) {
            callLoadFail(new GMCustomAdError(error.getErrorCode(), error.getMessage()));
        } else {
            // A null error is mapped to code 50000 so the host always receives an error object.
            callLoadFail(new GMCustomAdError(50000, "sigmob no ad"));
        }
    }


    @Override
    public void onInterstitialAdPlayStart(String placementId) {
        // The host's show event is sent when playback starts, not when showAd is called.
        callFullVideoAdShow();
    }

    @Override
    public void onInterstitialAdPlayEnd(String placementId) {

    }

    @Override
    public void onInterstitialAdPlayError(WindAdError error, String placementId) {
        // The WindAds error details are not passed on to the host.
        callFullVideoError();
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        callFullVideoAdClick();
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        callFullVideoAdClosed();
    }
}
