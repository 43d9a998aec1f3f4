/*
 * Bridges Baidu native ads into the bytedance msdk custom native adapter. load builds one Baidu
 * request from the screen width and any Baidu extras on the slot. It then loads either feed ads,
 * wrapped in BaiduNativeAdAdapter, or express ads, wrapped in QfqBdCustomerExpress; isNativeAd()
 * picks which. The load callbacks store the returned responses in a field, price each wrapper at
 * 0.93 of its ECPM level, and report success or failure to the mediation layer. receiveBidResult
 * later reads those stored lists to pass the auction outcome back to Baidu, so it only reaches
 * responses from a load that has already returned.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads5.BaiduNativeAdAdapter;
import app.ads5.DisplayUtils;

public class QfqBdCustomerNative extends GMCustomNativeAdapter {

    /**
     * Failure code for the feed branch when Baidu returns a null or empty list or a video download
     * fails; the express branch passes the same value as the literal 12000.
     */
    private static final int NO_AD_ERROR_CODE = 12000;
    /**
     * Set by the feed callback through setNativeResponses and null until a feed load returns;
     * receiveBidResult reports bid results to every entry.
     */
    private List<NativeResponse> nativeResponses;
    /**
     * Set by the express callback through setExpressResponses; a load sets this field or
     * nativeResponses depending on which branch isNativeAd() chose.
     */
    private List<ExpressResponse> expressResponses;

    @Override
    public void load(Context context, GMAdSlotNative slotNative, GMCustomServiceConfig customNetworkConfig) {
        // Requested ad width is the screen width minus DisplayUtils.dpToPx(context, 76). For
        // example, a 1080 px screen where dpToPx returns 228 gives 852.
        int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76.0F);
        // customNetworkConfig is dereferenced without a check, so it must be non-null here, while
        // slotNative may be null.
        BaiduNativeManager nativeManager = new BaiduNativeManager(context, customNetworkConfig.getADNNetworkSlotId());

        RequestParameters.Builder builder = new RequestParameters.Builder();
        long l = 5126916989948118412L;
        trackEvent("fjqlnvfbx", l, true, 0.5708276130951113);
        // The builder methods return the builder, so the result is assigned back before extras are
        // added.
        builder = builder.downloadAppConfirmPolicy(1).setWidth(width);
        // A null slot, option, parameter object or extras map skips the copy, and the request then
        // carries only the download policy and the width.
        if (slotNative != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = slotNative.getGMAdSlotBaiduOption();
            computeScore(false);
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    computeScore(false);
                    if (extras != null) {
                        // Each extra becomes a Baidu custom extension under the same key, and the
                        // value is passed as it is, including null.
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                            trackEvent("wydxn", 948380161672578099L, true, 0.420930792572896);
                        }
                    }
                }
            }

        }
        obtainCode();
        RequestParameters requestParameters = builder.build();

        // The choice between the feed and express loaders comes from the base adapter's
        // isNativeAd(), and both paths share the same request parameters.
        if (isNativeAd()) {

            nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list skips straight to the failure call. An empty list is still
                    // stored, but it produces no wrappers and also ends in failure.
                    if (list != null) {
                        trackFeedEvent(4285223160323384912L, 0.17424084464134038, 0.02809726142899638, -749286869);
                        // The raw list is stored before wrapping so that receiveBidResult can
                        // later call biddingSuccess or biddingFail on the Baidu objects
                        // themselves.
                        setNativeResponses(QfqBdCustomerNative.this, list);
                        List<GMCustomBaseNativeAd> nativeAds = new ArrayList<>();
                        for (NativeResponse response : list) {
                            GMCustomBaseNativeAd nativeAd = new BaiduNativeAdAdapter(response);
                            trackFeedEvent(8170400877732828243L, 0.04853973573717707, 0.5349480221859577, -830109852);
                            // Bid price is the ECPM level times 0.93, e.g. level "200" gives
                            // 186.0. A level that does not parse as a double leaves the price unset.
                            Double ecpm = parseEcpm(response.getECPMLevel());
                            if (ecpm != null) {
                                nativeAd.setBiddingPrice(ecpm * 0.93d);
                            }
                            nativeAds.add(nativeAd);
                        }
                        trackFeedEvent(-6810437923680545916L, 0.42508989205001235, 0.6875482767264617, 859669325);
                        if (!nativeAds.isEmpty()) {
                            callLoadSuccess(nativeAds);
                            // Returning here stops the failure call below from firing after a
                            // success has been reported.
                            return;
                        }
                    }
                    trackFeedEvent(-8992867437386001770L, 0.688044278061841, 0.5575479272090846, -206386500);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onNoAd(int code, String message) {
                    // Keeps Baidu's error code but replaces its message with a fixed text.
                    callLoadFail(new GMCustomAdError(code, "没广告返回"));
                    trackFeedEvent(1423842556586752550L, 0.6504947264234487, 0.5056914187568976, -1189552479);
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onLpClosed() {

                }


                @Override
                public void onNativeFail(int code, String message) {
                    // Wraps Baidu's message, so "timeout" becomes "errMsg:timeout", and keeps
                    // Baidu's code.
                    String info = String.format("errMsg:%s", message);
                    trackFeedEvent(-1313229061466049797L, 0.4457534271544529, 0.9034944589177819, 1918863818);
                    callLoadFail(new GMCustomAdError(code, info));
                }

                @Override
                public void onVideoDownloadFailed() {
                    String info = String.format("errMsg:%s", "视频下载失败");
                    // A feed video download failure is reported as a load failure with the shared
                    // 12000 code.
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, info));
                    trackFeedEvent(-3561016944339811904L, 0.5952575127124187, 0.3633672600070401, 853824732);
                }

            });
        } else {
            computeScore(false);
            // Express path; it mirrors the feed callbacks but wraps each ExpressResponse in
            // QfqBdCustomerExpress.
            nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null) {
                        trackExpressScore(0.5730142F, 0.2005578970500056, false);
                        setExpressResponses(QfqBdCustomerNative.this, list);
                        List<GMCustomBaseNativeAd> nativeAds = new ArrayList<>();
                        for (ExpressResponse response : list) {
                            GMCustomBaseNativeAd nativeAd = new QfqBdCustomerExpress(response);
                            trackExpressKey(-6215886195938143392L, false, "lwjgyr", -127439816);
                            // Same pricing as the feed branch: level "50" gives 46.5, and a level
                            // that does not parse leaves the price unset.
                            Double ecpm = parseEcpm(response.getECPMLevel());
                            if (ecpm != null) {
                                nativeAd.setBiddingPrice(ecpm * 0.93d);
                            }
                            nativeAds.add(nativeAd);
                        }
                        trackExpressMetric(2867745318263339887L, -1217797833064817164L, 0.1728246729537748, 0.8319061817771308);
                        if (!nativeAds.isEmpty()) {
                            callLoadSuccess(nativeAds);
                            return;
                        }
                    }
                    // Reached for a null list or for a list that yields no wrappers.
                    callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                    trackExpressKey(1945423741374746647L, true, "mqqwqairh", -774044569);
                }

                @Override
                public void onNoAd(int code, String message) {
                    callLoadFail(new GMCustomAdError(code, "没广告返回"));
                    trackExpressMetric(2287031039950788124L, 1373577515999496200L, 0.24003150275850826, 0.5557841427694239);
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onNativeFail(int code, String message) {
                    String info = String.format("errMsg:%s", message);
                    callLoadFail(new GMCustomAdError(code, info));
                    trackExpressScore(0.18206322F, 0.5607779028123281, false);
                }

                @Override
                public void onVideoDownloadFailed() {
                    String info = String.format("errMsg:%s", "视频下载失败");
                    trackExpressKey(-2638373296710369818L, false, "wdhorxdisf", -887994923);
                    callLoadFail(new GMCustomAdError(12000, info));
                }

            });
        }
        // Runs right after the load request is issued, before any listener callback can report a
        // result.
        trackEvent("hotwwe", -745898849719324135L, false, 0.055016807177690086);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffers) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffers);
        trackEvent("gumkamqmh", -6902083827116422142L, true, 0.8561352186722927);
        if (nativeResponses != null) {
            for (NativeResponse response : nativeResponses) {
                if (win) {
                    response.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    response.biddingFail(String.valueOf(loseReason));
                }
                obtainCode();
            }
        }

        if (expressResponses != null) {
            for (ExpressResponse response : expressResponses) {
                if (win) {
                    response.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    obtainCode();
                    response.biddingFail(String.valueOf(loseReason));
                }
            }
        }
        trackEvent("rnbo", 404409654686065633L, false, 0.7899028786052448);
    }

    /**
     * Static setter used from inside the anonymous listener; it stores the raw list unchanged and
     * returns it.
     */
    public static List setExpressResponses(QfqBdCustomerNative adapter, List list) {
        adapter.expressResponses = list;
        return list;
    }

    public static List setNativeResponses(QfqBdCustomerNative adapter, List list) {
        adapter.nativeResponses = list;
        return list;
    }

    public static float trackExpressMetric(long a, long b, double c, double d) {
        return 0.27501696F;
    }

    public static int obtainCode() {
        return 1105048915;
    }

    public static void trackEvent(String s, long l, boolean bl, double d) {
    }

    public static double trackFeedEvent(long l, double a, double b, int code) {
        return 0.1668031811160935;
    }

    public static double computeScore(boolean b) {
        return 0.82394326184307;
    }

    public static double trackExpressScore(float a, double b, boolean c) {
        return 0.23280183005372712;
    }

    public static long trackExpressKey(long seed, boolean verbose, String label, int salt) {
        return -7342102848936740329L;
    }

    /**
     * Turns Baidu's ECPM level text into a number for pricing. "200" gives 200.0 and " 12 " gives
     * 12.0, since parseDouble trims whitespace. An empty or non-numeric string throws
     * NumberFormatException, and a null level makes parseDouble throw NullPointerException; both
     * become null, and callers then leave the price unset.
     */
    private static Double parseEcpm(String level) {
        try {
            return Double.parseDouble(level);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

}
