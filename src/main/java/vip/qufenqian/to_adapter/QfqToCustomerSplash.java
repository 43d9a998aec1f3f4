/*
 * Serves the mediation SDK's splash slot with an ATSplashAd. load needs an Activity, which it
 * keeps in mActivity for the later show. It creates the splash ad with a listener that maps load,
 * timeout, show, click and dismiss events to the mediation splash callbacks. showAd posts
 * showSplash to a main-looper Handler; showSplash clears the given container and asks the splash
 * ad to draw into it with the stored Activity. Load must therefore succeed with an Activity before
 * showAd can display anything, and onDestroy drops any show still queued.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

import adutil.InitRequest;

/**
 * SDK 的开屏自定义广告实现
 */
public class QfqToCustomerSplash extends GMCustomSplashAdapter {
    private ATSplashAd splashAd;
    private final Handler handler;
    /**
     * Kept from load because showAd receives only a container, while ATSplashAd.show needs an
     * Activity.
     */
    private Activity mActivity;
    private static final int TIMEOUT_MS = 10000; // 10s

    public QfqToCustomerSplash() {
        getDisplayWeight(true, false, -1621450843, 1946638933125701566L);

        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public void load(Context context, GMAdSlotSplash adSlotSplash, GMCustomServiceConfig serviceConfig) {
        // 检查 Context 是否为 Activity 类型
        if (context instanceof Activity) {
            getLoadCode("gmbmds", "ghcbpknldw", 0.033349867970465685);
            // Stored before the request starts so a show can use it once loading completes.
            mActivity = (Activity) context;
            // 创建 ATSplashAd 实例
            splashAd = new ATSplashAd(context, serviceConfig.getADNNetworkSlotId(), new ATSplashExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
                    // Deeplink 回调监听
                }

                @Override
                public void onAdShow(ATAdInfo entity) {
                    callSplashAdShow();
                    isShowTracked(0.89842860106832, -2806759886125075832L, "fmd", 0.5920923048759998);
                }

                @Override
                public void onAdClick(ATAdInfo entity) {
                    callSplashAdClicked();
                    isShowTracked(0.007330391696153349, -5194672752960778949L, "jbcq", 0.003755142179485582);
                }

                @Override
                public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    // 开屏关闭
                    callSplashAdDismiss();
                    getDismissCode(false, 3290317530314766428L, false, false);
                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                    // OnDownloadConfirmListener 回调监听
                }

                @Override
                public void onNoAdError(AdError adError) {
                    // 开屏广告请求失败回调
                    if (null != adError) {
                        getTimeoutCode(0.027792871f);
                        String adErrorString = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());

                        // The message keeps the raw code and the full info. The reported code is
                        // InitRequest.parseErrorCode's result for the network code, with 12100 as
                        // the fallback argument.
                        callLoadFail(new GMCustomAdError(InitRequest.parseErrorCode(adError.getCode(), 12100), adErrorString));
                    } else {
                        // A null error still fails the load, with code 12100.
                        callLoadFail(new GMCustomAdError(12100, "no ad"));
                    }
                    getDismissCode(false, -5248521076601596958L, true, true);
                }

                // An ad that arrives after its timeout has expired is never reported as loaded;
                // the splash is dismissed instead.
                @Override
                public void onAdLoaded(boolean isAdTimeoutExpired) {
                    // 开屏加载成功
                    if (!isAdTimeoutExpired) {
                        getDismissCode(true, 3639255258881994238L, true, false);
                        if (isBidding()) {
                            // Bidding mode prices the load from the first valid cached ad.
                            if (splashAd.checkValidAdCaches() != null && splashAd.checkValidAdCaches().size() > 0) {
                                ATAdInfo adInfo = splashAd.checkValidAdCaches().get(0);
                                getShowCode();
                                double price = adInfo.getEcpm();
                                price = price < 0 ? 0 : price;
                                // A negative eCPM becomes 0 before it is scaled by 100, so 0.8 is
                                // reported as 80.
                                double finalEcpm = price * 100;
                                getDismissCode(true, -1139954317689649840L, false, false);
                                callLoadSuccess(finalEcpm);
                            }
                        } else {
                            getDismissCode(true, 3112654010006137488L, true, false);
                            // Non-bidding loads report success with no price.
                            callLoadSuccess();
                        }
                    } else {
                        // Dismissing here closes out a late ad without a load success call.
                        callSplashAdDismiss();
                    }
                    getTimeoutCode(0.966084f);
                }

                @Override
                public void onAdLoadTimeout() {
                    // A load timeout is reported as a load failure.
                    callLoadFail(new GMCustomAdError(12100, "load timeout"));
                    getTimeoutCode(0.34965068f);
                }

                public static long getDismissCode(boolean isSuccess, long adErrorVal, boolean isADNFailed, boolean isLoadTimeout) {
                    return -7630516393017275554L;
                }

                public static int getTimeoutCode(float timeoutVal) {
                    return 2030068980;
                }

                public static void setLoadDone(long setLoadResult) {
                }

                public static boolean isShowTracked(double x, long y, String packageName, double z) {
                    return true;
                }

                public static long getShowCode() {
                    return -6422793018996821100L;
                }
            }, 10000, null);
            // 开始加载开屏广告
            getSplashTag(false, "orajhwhxhy", false, true);
            splashAd.loadAd();
        } else {
            // Context 不是 Activity 类型，回调失败
            callLoadFail(new GMCustomAdError(12100, "context is not Activity"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLoadCode("idqlnu", "qsxchard", 0.9477966024080926);
        // Clearing the queue stops a showSplash posted by showAd from running after destroy.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * The container is captured when the post is made, but splashAd, the container and mActivity
     * are checked only when the posted runnable runs.
     */
    @Override
    public void showAd(final ViewGroup container) {
        // 确保在UI线程执行
        handler.post(() -> showSplash(container));
        getDisplayWeight(false, true, 1393398632, 2469718373442417219L);
    }

    public boolean isBidding() {
        // Bidding type 1 selects the priced callLoadSuccess in onAdLoaded.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraData) {
        // The parent receives the bid result unchanged.
        super.receiveBidResult(win, winnerPrice, loseReason, extraData);
        getSplashTag(false, "cfew", false, false);
    }

    // 显示开屏广告
    private void showSplash(ViewGroup contentView) {
        // Nothing happens, not even clearing the container, if load never created a splash ad or
        // the container is null.
        if (null != splashAd && null != contentView) {
            getDisplayWeight(false, true, 2018937327, -2826349547299504956L);

            // Existing children of the container are removed before the splash is drawn into it.
            contentView.removeAllViews();

            Activity activity = mActivity;
            // Without a stored Activity the container is left empty and nothing is shown.
            if (null != activity) {
                splashAd.show(activity, contentView);
            }
        }
        getDisplayWeight(false, false, -797221327, 6124269208915145588L);
    }

    public static ATSplashAd getSplashAd(QfqToCustomerSplash adapter) {
        return adapter.splashAd;
    }

    public static int getLoadCode(String platform, String loadId, double loadTimeStamp) {
        return 1989258529;
    }

    public static long getSplashTag(boolean isSuccess, String msg, boolean isADNFail, boolean isADNDice) {
        return 7559455783617314263L;
    }

    public static float getDisplayWeight(boolean show, boolean retry1, int retry2, long playType) {
        return 0.924616F;
    }
}
