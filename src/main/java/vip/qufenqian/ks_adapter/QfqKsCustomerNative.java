/*
 * Loads one ad from the KsAdSDK load manager for a mediation native slot and hands it to the
 * GMCustomNativeAdapter base as a one-element list. load turns the configured slot id into a scene
 * id and checks for a load manager, failing early with code 101 or 102. isNativeAd() then picks
 * either the self-rendered path, where a KsNativeAd is wrapped in KsNativeAdAdapter, or the feed
 * path, where a KsFeedAd is wrapped in KsFeedNativeAd. The loaded ad and its wrapper are kept in
 * fields, and receiveBidResult passes the kept ads to the KsBiddingHelper when a bid is lost. In
 * bidding mode the wrapper carries the ad's eCPM, clamped at zero.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ks.adapter.KsNativeAdAdapter;
import ks.adapter.KsBiddingHelper;
import ks.adapter.KsFeedNativeAd;
import ks.adapter.NumberUtils;

public class QfqKsCustomerNative extends GMCustomNativeAdapter {
    /**
     * Created anew from the slot on every load; receiveBidResult acts only once a load has set it.
     */
    private KsBiddingHelper biddingHelper;
    private KsNativeAd nativeAd;
    private KsFeedAd feedAd;
    private KsNativeAdAdapter nativeWrapper;
    private KsFeedNativeAd feedWrapper;

    @Override
    public void load(Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {
        biddingHelper = new KsBiddingHelper(adSlotNative);
        // A parsed value of 0 is the rejection case, so a scene with id 0 is never requested from
        // the SDK.
        final long sceneId = NumberUtils.parseLongOrZero(gmCustomServiceConfig.getADNNetworkSlotId());
        if (sceneId == 0) {
            callLoadFail(new GMCustomAdError(101, "非法广告ID"));
            return;
        }
        // A null load manager ends the load with code 102 here, instead of failing later on a null
        // call.
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager == null) {
            callLoadFail(new GMCustomAdError(102, "快手sdk未初始化"));
            return;
        }
        // One ad is requested, matching the single element taken from the result list, and the
        // width comes from the mediation slot.
        KsScene scene = new KsScene.Builder(sceneId)
                .width(adSlotNative.getWidth())
                .adNum(1)
                .build();

        if (isNativeAd()) {
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String msg) {
                    String err = "ks load failed[" + code + "]:" + msg;
                    callLoadFail(new GMCustomAdError(code, msg));
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    if (list != null && !list.isEmpty()) {
                        List ads = new ArrayList<>();
                        // Only the first ad is used, even if the SDK returns more.
                        nativeAd = list.get(0);
                        // 自渲染广告只在 Activity 上下文中提供
                        if (context instanceof Activity) {
                            nativeWrapper = new KsNativeAdAdapter((Activity) context, biddingHelper, nativeAd);
                            if (isBidding()) {
                                // A negative eCPM is clamped, so -1 is sent as 0 while 150 passes
                                // through unchanged.
                                double bidPrice = nativeAd.getECPM();
                                if (bidPrice < 0) bidPrice = 0;
                                nativeWrapper.setBiddingPrice(bidPrice);
                            }
                            ads.add(nativeWrapper);
                        }
                        // With a non-Activity context the list stays empty and the load fails.
                        if (ads.isEmpty()) {
                            callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                        } else {
                            callLoadSuccess(ads);
                        }
                    } else {
                        // A null list and an empty list both end here with code 103.
                        callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                    }
                }
            });
        } else {
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    String error = "ks load failed[" + code + "]:" + msg;
                    callLoadFail(new GMCustomAdError(code, msg));
                }

                @Override
                public void onFeedAdLoad(@Nullable java.util.List<com.kwad.sdk.api.KsFeedAd> list) {
                    if (list == null || list.isEmpty()) {
                        callLoadFail(new GMCustomAdError(103, "广告数据为空"));
                        return;
                    }
                    List ads = new ArrayList<>();
                    // Unlike the native path, this path needs no Activity, because the feed
                    // wrapper takes the plain Context.
                    feedAd = list.get(0);
                    feedWrapper = new KsFeedNativeAd(context, biddingHelper, feedAd);
                    if (isBidding()) {
                        double bidPrice = feedAd.getECPM();
                        if (bidPrice < 0) bidPrice = 0;
                        feedWrapper.setBiddingPrice(bidPrice);
                    }
                    ads.add(feedWrapper);
                    callLoadSuccess(ads);
                }
            });
        }
    }

    public boolean isBidding() {
        // Bidding mode means the base adapter's bidding type equals 1; only then is an eCPM set on
        // a wrapper.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) {
        // The base class is informed first; on a loss, each kept ad that is non-null, feed and
        // native alike, goes to the helper through saveAdReference.
        super.receiveBidResult(win, winnerPrice, lossReason, extra);
        if (!win && biddingHelper != null) {
            // 竞价失败
            if (feedAd != null) {
                biddingHelper.saveAdReference(feedAd);
            }
            if (nativeAd != null) {
                biddingHelper.saveAdReference(nativeAd);
            }
        }
    }
}
