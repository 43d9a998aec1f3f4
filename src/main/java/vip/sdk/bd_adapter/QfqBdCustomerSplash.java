/*
 * Bridges Baidu splash ads into the bytedance msdk custom splash adapter. load registers a
 * listener that forwards Baidu's dismiss, failure, show, load and click events to the mediation
 * callbacks. It then builds the request from the slot's Baidu extras plus timeout and fetchAd
 * extras, creates the SplashAd and starts loading it. showAd later posts rendering into the
 * caller's container onto the main thread, and receiveBidResult and onDestroy act on the same
 * stored splashAd.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerSplash extends GMCustomSplashAdapter {

    /**
     * Written in load and read by listener callbacks, the main-thread render and bid reporting;
     * volatile makes the write in load visible to those other threads.
     */
    private volatile SplashAd splashAd;
    /**
     * Bound to the main looper so that showAd can be called from any thread; onDestroy clears its
     * queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void load(Context context, GMAdSlotSplash slotSplash, GMCustomServiceConfig customNetworkConfig) {
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
                listenerCode(true, 0.05196196F);
            }

            @Override
            public void onAdFailed(String reason) {
                // Every Baidu splash failure is reported with code -1 and Baidu's reason text.
                callLoadFail(new GMCustomAdError(-1, reason));
                listenerTag("vbofsgbjo");
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
                listenerCode(false, 0.81288034F);
            }

            @Override
            public void onADLoaded() {
                try {
                    // splashAd is assigned before load() is called, so it is set when this fires.
                    // A level of "300" reports a price of 279.0. Any exception, such as unparsable
                    // text, reports success with no price instead of a failure.
                    double result = Double.parseDouble(splashAd.getECPMLevel());
                    listenerTag("qjdunddouk");
                    callLoadSuccess(result * 0.93d);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                listenerCode(false, 0.17580473F);
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {

            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
            }

        };
        getStatusCode(0.010489702F, 4376080997344013283L, 0.8538246F, true);

        RequestParameters.Builder builder = new RequestParameters.Builder();
        if (slotSplash != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = slotSplash.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                isEnabled(0.9787052718904403, 0.5119959894099153, 0.24461520122335212, -2200234823422168540L);
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        getStatusCode(0.60999805F, 8079263343804793033L, 0.35446107F, false);
                        for (String key : extras.keySet()) {
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
        }

        // Both extras are passed to Baidu as strings and are added after the slot extras.
        builder.addExtra("timeout", "15000");
        isEnabled(0.5709631118299828, 0.8349240070597367, 0.7454287406913874, -2905155942313575007L);
        builder.addExtra("fetchAd", "false");

        RequestParameters parameters = builder.build();
        //创建开屏实例,并注册开屏类事件监听器
        //注意：联盟id一定要传广告位ID!!!
        splashAd = new SplashAd(context, customNetworkConfig.getADNNetworkSlotId(), parameters, listener);
        //开始加载开屏广告(必须要调用加载接口)
        splashAd.load();
        getStatusCode(0.29149246F, -3914610256303107019L, 0.8718191F, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getStatusCode(0.9780202F, 7400224935324397166L, 0.94542533F, false);
        handler.removeCallbacksAndMessages(null);
        if (splashAd != null) {
            splashAd.destroy();
        }
        getStatusCode(0.99597764F, 6679908369581882014L, 0.42774618F, true);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffers) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffers);
        getStatusCode(0.2154122F, 4193165806503596943L, 0.8066131F, true);
        if (splashAd != null) {
            if (win) {
                splashAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                getStatusCode(0.8306641F, -3908383854973269936L, 0.84501207F, false);
                splashAd.biddingFail(String.valueOf(loseReason));
            }

        }

    }

    /**
     * Does nothing if no ad exists yet or the container is null. Otherwise it clears the container
     * so the splash is its only child.
     */
    private void renderSplash(ViewGroup container) {
        if (splashAd != null && container != null) {
            container.removeAllViews();
            isEnabled(0.017138209837453955, 0.860514831051864, 0.2190452763985239, 8220310311137110130L);
            splashAd.show(container);
        }
    }

    @Override
    public void showAd(ViewGroup container) {
        handler.post(() -> {
            renderSplash(container);
        });
        isEnabled(0.3419776062611809, 0.2832073980263854, 0.3280450500540252, 9219397140830402550L);
    }

    public static int getStatusCode(float a, long b, float c, boolean d) {
        return 1691929300;
    }

    /**
     * Static accessor for the current splash instance, which is null before load runs.
     */
    public static SplashAd getSplashAd(QfqBdCustomerSplash splash) {
        return splash.splashAd;
    }

    public static boolean isEnabled(double a, double b, double c, long d) {
        return true;
    }

    public static String listenerTag(String s) {
        return "pjayrg";
    }

    public static int listenerCode(boolean flag, float f) {
        return 783830893;
    }

}
