/*
 * Loads native ads from the com.qq.e ad SDK for the mediation custom native adapter, taking the
 * unified path when isNativeAd() is true and the express-render path when isExpressRender() is
 * true, and requesting one ad on either path. Each SDK ad is wrapped in a GMCustomBaseNativeAd,
 * given its eCPM as the bid price when bidding (floored at zero), and handed to callLoadSuccess;
 * SDK errors go to callLoadFail. load creates bridge and stores the SDK ad it saw in unifiedData
 * or expressView, and receiveBidResult later reads these fields, so it only reports after a load
 * has returned ads. On the express path, a map owned by the listener routes render, exposure,
 * click and close events back to the wrapper built for that view.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.AppContextHolder;
import adapter.NativeExpressAdWrapper;
import adapter.YlhBiddingAdapter;

public class QfqGdtCustomerNative extends GMCustomNativeAdapter {

    /**
     * Set on the unified path and read by receiveBidResult to report a loss for that ad.
     */
    private NativeUnifiedADData unifiedData;
    private YlhBiddingAdapter bridge;
    /**
     * Set on the express path and read by receiveBidResult the same way as unifiedData.
     */
    private NativeExpressADView expressView;

    /**
     * True only when getBiddingType() returns exactly 1; every other value means the bid price is
     * not set.
     */
    public boolean isBidding() {
        if (getBiddingType() == 1) {
            return true;
        }
        return false;
    }

    @Override
    public void load(final Context context, GMAdSlotNative slot, final GMCustomServiceConfig config) {
        // A new bridge is built on each load, and the same instance is handed to every wrapper
        // built in that load.
        bridge = new YlhBiddingAdapter(slot);
        // When neither render mode matches, no request is made and neither callLoadSuccess nor
        // callLoadFail is called.
        if (isNativeAd()) {
            NativeUnifiedAD ylhNative = new NativeUnifiedAD(context, config.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {
                    List<GMCustomBaseNativeAd> ads = new ArrayList<>();
                    for (NativeUnifiedADData ylhAd : list) {
                        // Overwritten on each pass, so after the loop this field holds the last ad
                        // in the list.
                        unifiedData = ylhAd;
                        GMCustomBaseNativeAd nativeAd = new AppContextHolder(context, ylhAd, slot, bridge);
                        //设置竞价价格
                        if (isBidding()) {
                            double price = ylhAd.getECPM();
                            // An SDK eCPM below zero, such as -1, becomes a bid price of 0.0, so a
                            // negative price never reaches the mediation layer.
                            if (price < 0) {
                                price = 0.0;
                            }
                            nativeAd.setBiddingPrice(price);
                        }

                        ads.add(nativeAd);
                    }
                    // An empty list from the SDK still arrives here as a success with an empty ad
                    // list.
                    callLoadSuccess(ads);
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        // A null error still fails the load, using a fixed code and message in
                        // place of the SDK's.
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }
            });
            // Video duration limits come from the slot's GDT option and are set before loadData,
            // so the request uses them.
            ylhNative.setMaxVideoDuration(slot.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
            ylhNative.setMinVideoDuration(slot.getGMAdSlotGDTOption().getGDTMinVideoDuration());
            ylhNative.loadData(1);
        } else if (isExpressRender()) {
            NativeExpressAD ylhExpressAD = new NativeExpressAD(context, buildAdSize(slot), config.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {

                // Lives inside this one listener, so it only tracks views from this load; a view
                // missing from it makes each callback below do nothing.
                private final Map<NativeExpressADView, NativeExpressAdWrapper> adMap = new HashMap<>();


                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    List<GMCustomBaseNativeAd> ylhNativeAds = new ArrayList<>();
                    for (NativeExpressADView nativeExpressADView : list) {
                        expressView = nativeExpressADView;
                        GMCustomBaseNativeAd ad = new NativeExpressAdWrapper(nativeExpressADView, bridge);
                        //设置竞价价格
                        if (isBidding() ) {
                            double price = nativeExpressADView.getECPM();
                            if (price < 0) {
                                price = 0.0;
                            }
                            ad.setBiddingPrice(price);
                        }
                        // The cast holds because the wrapper was just built as a
                        // NativeExpressAdWrapper two lines above.
                        adMap.put(nativeExpressADView, (NativeExpressAdWrapper) ad);
                        ylhNativeAds.add(ad);
                    }
                    callLoadSuccess(ylhNativeAds);
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    NativeExpressAdWrapper ad = adMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeRenderFail(nativeExpressADView, "render fail", 400003);
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    NativeExpressAdWrapper ad = adMap.get(nativeExpressADView);
                    if (ad != null) {
                        // Passes fixed width and height values rather than the view's measured
                        // size.
                        ad.callNativeRenderSuccess(-1.0F, -2.0F);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd ad = adMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    GMCustomNativeAd ad = adMap.get(nativeExpressADView);
                    if (ad != null) {
                        ad.callNativeAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    NativeExpressAdWrapper ad = adMap.get(nativeExpressADView);
                    if (ad != null) {
                        // The wrapper is destroyed and the view removed from the map, so later
                        // callbacks for a closed view are ignored.
                        ad.onDestroy();
                    }
                    adMap.remove(nativeExpressADView);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }
            });
            ylhExpressAD.loadAD(1);
        }
    }

    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int reason, Map<String, Object> extra) {
        super.receiveBidResult(isWin, winPrice, reason, extra);
        //只在竞败时上报竞价结果
        if (!isWin) {
            // Each stored ad is reported separately, so when both fields are set, both receive a
            // loss report.
            if (bridge != null && unifiedData != null) {
                //仅上报竞败
                bridge.reportBidding(unifiedData, false);
            }
            if (bridge != null && expressView != null) {
                //仅上报竞败
                bridge.reportBidding(expressView, false);
            }
        }
    }

    private ADSize buildAdSize(GMAdSlotNative slot) {
        // 宽度取广告位设置的宽度，高度自适应
        ADSize ylhSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        // A slot width of 0 or less keeps FULL_WIDTH; a width of 300 gives ADSize(300,
        // AUTO_HEIGHT).
        if (slot.getWidth() > 0) {
            ylhSize = new ADSize(slot.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return ylhSize;
    }
}
