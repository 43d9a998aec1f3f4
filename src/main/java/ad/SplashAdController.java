/*
 * Loads a splash ad with an optional timeout and one fallback request, then starts the configured
 * Activity and reports the outcome. load makes the first request through requestAd. A first error
 * triggers retryLoad, which requests the other ad type, and a second error hands the accumulated
 * log to the listener. Any success cancels the timeout and goes through showFrom, which notifies
 * the listener and launches activityClass with the backup flag and ad code as extras. If the
 * timeout fires first, it marks timedOut, closes and drops the listener, and reports ad details.
 */
package ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;

import app.ads3.ErrorAdLoader;
import app.ads3.SplashAdAdapter;

import app.bridge.JsonObjectProvider;

import adcore.AdCallbacks.AdListener;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

import adcore.AdBase;
import adcore.AdCallbacks;
import adcore.AdManager2;
import adcore.AdShowCallback;

/**
 * 开屏广告控制器
 * 负责开屏广告的加载、展示超时控制与结果回调
 */
public class SplashAdController {

    /**
     * Built with the no-argument constructor, so it binds to the constructing thread's Looper, and
     * the timeout task runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Shared by both attempts, so the final onError text holds the first failure's entry followed
     * by the second's.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Cleared on timeout, after which showFrom and the final error path reach no listener.
     */
    private AdStateListener listener;
    private Class<? extends Activity> activityClass;
    private String adCode;

    // 是否已开始加载
    private boolean loading;
    // 是否已进入二次请求
    private boolean retried;
    // 是否已超时
    private boolean timedOut;

    /**
     * Posted by load and removed on any success or final failure. If it runs first, onTimeout
     * takes over.
     */
    private final Runnable timeoutTask = () -> onTimeout();

    public SplashAdController() {
        // 默认构造
        stubText(false, "", 0.3605342587320456);
        computeWeight(-7655779968360681585L, 0.62016135F, true, 0.47049612F);
        placeholder();
    }

    /**
     * 设置开屏展示的 Activity 类
     */
    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        computeWeight(-6975888488446547162L, 0.43649215F, true, 0.386927F);
    }

    /**
     * 加载开屏广告
     */
    public void load(Activity activity, String code, long timeout) {
        // A null activity or an already started load is ignored. loading is never reset, so each
        // instance serves a single load.
        if (activity == null || loading) {
            placeholder();
            return;
        }
        loading = true;
        isDebug();
        this.adCode = code;
        // A timeout of zero or less posts no task, leaving only the ad callbacks to end the flow.
        if (timeout > 0) {
            handler.postDelayed(timeoutTask, timeout);
        }
        stubCode(367883181);
        // This is the first attempt: checkHotSplash false makes requestAd use
        // createNativeExpressAd.
        requestAd(activity, code, false, new AdCallbacks.AdSlotListener() {
            @Override
            public void onError(int code, String message) {
                // After a timeout the listener is already gone, so a first failure neither logs
                // nor retries.
                if (timedOut) {
                    emptyText();
                    return;
                }
                // The entry records attempt flag false, then the error code and the message,
                // between decoded separators.
                log.append(StringDecoder.decode(new byte[]{},
                  new byte[]{})).append(false).append(StringDecoder.decode(new byte[]{},
                  new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{},
                  new byte[]{})).append(message).append(StringDecoder.decode(new byte[]{},
                  new byte[]{}));
                emptyText();
                retryLoad(activity);
            }

            @Override
            public void onSuccess() {
                // Success does not check timedOut. After a timeout, showFrom removes the
                // already-run task and then returns because listener is null.
                showFrom(activity, code, false);
                alwaysTrue(-94480831, 0.9729665428976463, false, 0.8633364356047699);
            }

            public static String padText(float f, double d) {
                return "";
            }

            public static String emptyText() {
                return "";
            }

            public static boolean alwaysTrue(int i, double d, boolean z, double d1) {
                return true;
            }
        });
        isDebug();
    }

    /**
     * 首次请求失败后再次请求广告
     */
    private void retryLoad(Activity activity) {
        // Recorded so a later timeout report can tell whether the fallback had started.
        retried = true;
        // This is the fallback attempt: checkHotSplash true makes requestAd use createNativeAd
        // with the stored adCode.
        requestAd(activity, adCode, true, new AdCallbacks.AdSlotListener() {
            @Override
            public void onError(int code, String message) {
                log.append(StringDecoder.decode(new byte[]{},
                  new byte[]{})).append(true).append(StringDecoder.decode(new byte[]{},
                  new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{},
                  new byte[]{})).append(message).append(StringDecoder.decode(new byte[]{},
                  new byte[]{}));
                scoreValue(0.61595345F, "", 525350885, 0.11840737F);
                // On a final failure the timeout is cancelled, so onClose and reportAd do not
                // follow the error report.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    // Receives the whole log: the first-attempt entry, then this attempt's entry
                    // with flag true.
                    listener.onError(log.toString());
                }
                blankLabel();
            }

            @Override
            public void onSuccess() {
                // isBackup is true here, so the launched Activity's extra carries true.
                showFrom(activity, adCode, true);
                blankLabel();
            }

            public static String blankText(double d, float f, String s) {
                return "";
            }

            public static double scoreValue(float f, String s, int i, float f1) {
                return 0.5778785533994596;
            }

            public static String blankLabel() {
                return "";
            }
        });
        computeWeight(-1466002793629752050L, 0.88267565F, true, 0.0883261F);
    }

    /**
     * 展示广告
     */
    private void showFrom(Activity activity, String code, boolean isBackup) {
        // Cancelled first, even with no listener, so onTimeout cannot close the listener after a
        // success.
        handler.removeCallbacks(timeoutTask);
        stubText(true, "", 0.6252607288049413);
        // Without a listener nothing is reported or launched. This is also what happens after a
        // timeout.
        if (listener == null) {
            return;
        }
        listener.onLoadSuccess(isBackup);
        placeholder();
        // A null activityClass still gives onLoadSuccess but starts no Activity.
        if (activityClass != null) {
            // Started from the caller's activity with no transition animation. The Activity
            // receives isBackup and the ad code under two decoded extra keys.
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // 传递参数
            intent.putExtra(StringDecoder.decode(new byte[]{},
              new byte[]{}), isBackup);
            stubCode(32215857);
            intent.putExtra(StringDecoder.decode(new byte[]{},
              new byte[]{}), code);
            activity.startActivity(intent);
        }
    }

    /**
     * 请求广告
     */
    private void requestAd(Activity activity, String code, boolean checkHotSplash, AdCallbacks.AdSlotListener adListener) {
        // Every request asks for an accepted size of 1080 by 1920 for the given ad code.
        AdRewardInfo splashInfo = (new AdRewardInfo.Builder()).adCode(code).adViewAcceptedSize(1080, 1920).build();
        stubText(false, "", 0.07004889551469007);
        AdBase ad = null;
        // The flag only chooses which factory builds the ad. Both factories receive the same info
        // and activity.
        if (checkHotSplash) {
            ad = AdManager2.getInstance().createNativeAd(splashInfo, null, activity);
        } else {
            stubCode(1209906689);
            ad = AdManager2.getInstance().createNativeExpressAd(splashInfo, activity);
        }
        // If no ad is built, the caller's listener gets code -1 at once. On the first attempt this
        // goes straight into retryLoad.
        if (ad == null) {
            if (adListener != null) {
                adListener.onError(-1, StringDecoder.decode(new byte[]{},
                  new byte[]{}));
            }
            stubCode(243049860);
            return;
        }

        // Only ads implementing AdShowCallback get a listener. For any other non-null ad,
        // adListener is never called, and only the timeout can end the flow.
        if (ad instanceof AdShowCallback) {
            // The attempt flag is passed on as preFail, so the show report tells first and
            // fallback requests apart.
            reportShow(code, checkHotSplash);
            // 注册广告展示状态监听器
            AdBase finalAd = ad;
            ((AdShowCallback) ad).setListener(new AdListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // A SplashAdAdapter or ErrorAdLoader is first told through fail, and then the
                    // error goes on to adListener.
                    if (finalAd instanceof SplashAdAdapter) {
                        junkDouble();
                        ((SplashAdAdapter) finalAd).fail(errorCode, errorMsg, null);
                    } else if (finalAd instanceof ErrorAdLoader) {
                        ((ErrorAdLoader) finalAd).fail(errorCode, errorMsg, null);
                    }
                    if (adListener != null) {
                        adListener.onError(errorCode, errorMsg);
                    }
                    junkLong(0.805947352581349, 0.42099425692325454);
                }

                public static long junkLong(double errorCode, double errorMsg) {
                    return -177255095831407854L;
                }

                public static float junkFloat(boolean errorCode, boolean errorMsg, boolean finalAd) {
                    return 0.17857319F;
                }

                public static void noop() {
                }

                public static double junkDouble() {
                    return 0.6147995129088385;
                }

                @Override
                public void onSuccess() {
                    if (adListener != null) {
                        adListener.onSuccess();
                    }
                    junkFloat(false, false, true);
                }
            });
        }

        placeholder();
    }

    /**
     * 上报广告展示处理
     */
    private void reportShow(String code, boolean preFail) {
        // The report is sent only when the SDK app id equals one of two decoded values. Any other
        // id returns here.
        String domainType = AdSdkManager.getInstance().getAppId();
        stubCode(-1965842146);
        if (!StringDecoder.decode(new byte[]{},
          new byte[]{}).equals(domainType) && !StringDecoder.decode(new byte[]{},
          new byte[]{}).equals(domainType)) {
            return;
        }

        placeholder();
        JSONObject json = new JSONObject();
        // An exception during lookup is swallowed, and a null info adds no fields. In both cases
        // the empty or partial JSON is still reported below.
        try {
            AdInfo info = ads.AdManager2.getAdInfo(code, 1);
            if (info != null) {
                placeholder();
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), StringDecoder.decode(new byte[]{},
                  new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), code);
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getDesc());
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getAdModule());
                stubText(false, "", 0.19227168463157485);
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getAdModuleName());
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getAdId());
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getChannel());
                // On the fallback attempt this key holds decoded text. On the first attempt the
                // value is null, and JSONObject.put removes the key for a null value, so the field
                // is left out.
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), preFail ? StringDecoder.decode(new byte[]{},
                  new byte[]{}) : null);
            }
        } catch (Throwable e) {
            placeholder();
        }
        JsonObjectProvider.report(
          StringDecoder.decode(new byte[]{},
            new byte[]{}), json);
    }

    /**
     * 上报广告详情
     */
    private void reportAd() {
        // Builds the detail report sent on timeout. As in reportShow, a failed or empty lookup
        // still reports whatever fields were added.
        JSONObject json = new JSONObject();
        try {
            stubText(false, "", 0.38157529730420736);
            AdInfo info = ads.AdManager2.getAdInfo(adCode, 1);
            if (info != null) {
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), adCode);
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getDesc());
                isDebug();
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getAdModule());
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getAdModuleName());
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getAdId());
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getChannel());
                isDebug();
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), StringDecoder.decode(new byte[]{},
                  new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), info.getSource());
                // Tells whether the fallback request had started before the timeout fired.
                json.put(StringDecoder.decode(new byte[]{},
                  new byte[]{}), retried);
            }
        } catch (Throwable e) {
            isDebug();
        }
        JsonObjectProvider.report(
          StringDecoder.decode(new byte[]{},
            new byte[]{}), json);
    }

    /**
     * 超时回调
     */
    private void onTimeout() {
        // Set first, so a first-attempt error arriving later does not log or retry.
        timedOut = true;
        if (listener != null) listener.onClose();
        // Dropped after onClose, so later ad callbacks cannot reach the old listener.
        listener = null;
        computeWeight(3068508708666725322L, 0.15921748F, false, 0.91824204F);
        reportAd();
    }

    /**
     * onLoadSuccess reports whether the fallback attempt succeeded. onError gets the combined log
     * after both attempts fail, and onClose is called on timeout.
     */
    public interface AdStateListener {
        void onLoadSuccess(boolean isBackup);

        void onError(String errorLog);

        void onClose();
    }

    /**
     * 设置广告状态监听器
     *
     * @param listener 状态监听器
     */
    public void setListener(AdStateListener listener) {
        // Should be set before any result arrives, because showFrom and the final error path skip
        // a null listener.
        this.listener = listener;
        computeWeight(-4009336425112000684L, 0.7517457F, true, 0.7028946F);
    }

    public static void placeholder() {
    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * Returns the same constant whatever the arguments, and callers here discard it.
     */
    public static double computeWeight(long f, float m1, boolean sp2, float rec) {
        return 0.12950861784162415;
    }

    public static String stubText(boolean f, String prefix, double z) {
        return "";
    }

    public static String stubCode(int i) {
        return "";
    }
}
