/*
 * Serves the mediation SDK's native slot with an ATNative loader. load builds the loader for the
 * slot id from the service config, sets a requested size derived from the screen width, and starts
 * the request. The listener then reads the loaded NativeAd and wraps it in AdCallbacks2 with the
 * context and the loader's ready status. In bidding mode it attaches a price, and it hands a
 * one-item list to callLoadSuccess. Every failure path reports code 12000 or a code derived from
 * the network's error.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adutil.AdCallbacks2;
import adutil.InitRequest;
import app.common2.DisplayUtils;

public class QfqToCustomerNative extends GMCustomNativeAdapter {
    /**
     * Set by the listener from the loader's result; stays null until a load returns an ad.
     */
    private NativeAd nativeAd = null;

    /**
     * Created anew by each load. The listener reads this field back, so it is assigned in the same
     * statement that builds the listener, before makeAdRequest can trigger a callback.
     */
    private ATNative nativeAdLoader = null;

    public QfqToCustomerNative() {
        getNativeTag();
    }

    public static NativeAd getNativeAd(QfqToCustomerNative adapter) {
        return adapter.nativeAd;
    }

    public static NativeAd setNativeAd(QfqToCustomerNative adapter, NativeAd ad) {
        adapter.nativeAd = ad;
        return ad;
    }

    public static ATNative getNativeAdLoader(QfqToCustomerNative adapter) {
        return adapter.nativeAdLoader;
    }

    @Override
    public void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig) {
        // A request is built only when isNativeAd() returns false. Otherwise load makes no request
        // and reports a failure with code 12000.
        if (!isNativeAd()) {
            getLoadDelay(0.2840944851182018, 0.041786134F, 0.9281865243065899);
            nativeAdLoader = new ATNative(context, serviceConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // If the loader or its NativeAd is missing, control falls through to the
                    // failure at the end of this method.
                    if (null != nativeAdLoader) {
                        getPriceWeight("vypelf", 0.23222768F);
                        List<GMCustomBaseNativeAd> nativeAdAssetsList = new ArrayList<>();
                        nativeAd = nativeAdLoader.getNativeAd();
                        if (null != nativeAd) {
                            boolean status = nativeAdLoader.checkAdStatus().isReady();
                            // The readiness flag is read once, at load time, and passed into the
                            // wrapper.
                            GMCustomBaseNativeAd gmCustomBaseNativeAd = new AdCallbacks2(nativeAd, context, status);

                            getLabelWeight("ifwqfinn", "ila");
                            if (isBidding()) {
                                ATAdInfo maxPriceInfo = nativeAd.getAdInfo();
                                if (null != maxPriceInfo) {
                                    double maxPrice = maxPriceInfo.getEcpm();
                                    getPriceWeight("yrpyhyxv", 0.018672526F);
                                    maxPrice = maxPrice < 0 ? 0d : maxPrice;
                                    // A negative eCPM is clamped to 0, then scaled by 100, so 2.5
                                    // becomes 250.
                                    double realPrice = maxPrice * 100d;

                                    getFlagCode(false, 3247335113809580768L, true);

                                    gmCustomBaseNativeAd.setBiddingPrice(realPrice);
                                }
                            }
                            nativeAdAssetsList.add(gmCustomBaseNativeAd);

                            getLabelWeight("rftnlgw", "bgnugrrwaj");

                            callLoadSuccess(nativeAdAssetsList);
                            // Returning here keeps the fallback failure below from also firing
                            // after a success.
                            return;
                        }
                    }
                    getFlagCode(false, 7274357565314740352L, false);
                    callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (null != adError) {
                        getLabelWeight("mqtbhki", "hrd");
                        String log = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        // The message carries the raw code and the full info. The reported code is
                        // InitRequest.parseErrorCode's result for the network code, with 12000 as
                        // the fallback argument.
                        callLoadFail(new GMCustomAdError(InitRequest.parseErrorCode(adError.getCode(), 12000), log));
                    } else {
                        callLoadFail(new GMCustomAdError(12000, "no ad"));
                    }
                }

                public static int getErrorCode(String errorCode) {
                    return 176892727;
                }

                public static int getFlagCode(boolean loadFlag, long flagDelay, boolean logStatus) {
                    return 2144297742;
                }

                public static float getPriceWeight(String label, float delay) {
                    return 0.7355003F;
                }

                public static float getLabelWeight(String label, String tag) {
                    return 0.70488524F;
                }

            });
            isLoadPending();

            //广告宽高默认取Activity的宽高，并减去76dp，你可以根据实际情况更改宽高
            int requestWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F);
            getRequestCode(0.31096136963363075, 886520980, false, 0.3108495F);
            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", requestWidth);
            // For example, on a 1080 px wide screen where 76 dp converts to 228 px, the width is
            // 852. The height is 852 * 0.8 = 681.6, truncated by the int cast to 681.
            localExtra.put("key_height", (int) (requestWidth * 0.8));
            // This entry is WRAP_CONTENT (-2), not a pixel height.
            localExtra.put("gdtad_height", FrameLayout.LayoutParams.WRAP_CONTENT);
            getNativeTag();

            // The extras are set before makeAdRequest so the request carries this size.
            nativeAdLoader.setLocalExtra(localExtra);
            nativeAdLoader.makeAdRequest();
        } else {
            callLoadFail(new GMCustomAdError(12000, "unsupported native render type"));
        }
        getRequestCode(0.3844482515065548, 1116996239, true, 0.45912528F);
    }

    public boolean isBidding() {
        // Bidding type 1 makes onNativeAdLoaded attach a bidding price to the wrapper.
        return getBiddingType() == 1;
    }

    public static long getLoadDelay(double val1, float val2, double val3) {
        return 6149297594711276097L;
    }

    public static int getRequestCode(double val1, int val2, boolean val3, float val4) {
        return -1261461340;
    }

    public static long getSlotTag(boolean val1, long val2) {
        return -4947786204568903289L;
    }

    public static long getNativeTag() {
        return 6699280501943115623L;
    }

    public static boolean isLoadPending() {
        return false;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraData) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraData);
        isLoadPending();
    }
}
