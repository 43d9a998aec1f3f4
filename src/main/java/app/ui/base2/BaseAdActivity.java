/*
 * Base for full-screen ad screens. showAd creates an AdView through AdFactory from requestConfig
 * and slotConfig, lets the subclass prepare its views, shows the ad in the given container, and
 * then starts the subclass countdown whether or not an ad was created. A show, an error or a
 * failed creation leads to onAdDone, while a click only sets a flag and empties the container. The
 * screen closes through closeAd, reached from handleResult for three specific results or from the
 * CallbackHub listener that requestAdInfo registers under a key built from placementId.
 */
package app.ui.base2;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.AppResources;
import ad.model.AdInfo;
import app.ads.model.AdTaskInfo;
import ad.model.AdRewardInfo;

import app.ads.GsonUtil;
import ad.AdFactory;

import ad.CallbackHub;

import crypto.StringDecoder;

import adcore.AdView;

/**
 * 广告Activity基类，提供广告显示的通用逻辑
 */
public abstract class BaseAdActivity extends OrientationFixActivity {

    // UI 组件
    public RelativeLayout closeLayout;
    public ImageView closeImage;
    public ImageView adImageView;
    public ImageView topCloseIcon;
    public ImageView lightImage;
    public TextView countText;

    // 广告视图
    public AdView splashAd;

    // 状态变量
    public boolean adLoaded;
    /**
     * Set to true by the onAdShow callback and never reset in this class.
     */
    public boolean adShown = false;
    /**
     * Set to true by the onAdClicked callback; a click does not close the screen.
     */
    public boolean adClicked = false;
    public int retryCount;

    // 倒计时定时器
    public CountDownTimer timeoutTimer;


    // 广告配置
    public AdTaskInfo cacheConfig;
    public AdInfo slotConfig;
    /**
     * Passed with slotConfig to AdFactory.createFullscreenAd; the subclass must set both before
     * showAd.
     */
    public AdRewardInfo requestConfig;
    /**
     * Must be set before handleResult, requestAdInfo or closeAd. An empty value makes handleResult
     * ignore every result, and it is the suffix of the CallbackHub key.
     */
    public String placementId;
    public String title;

    public BaseAdActivity() {
        alwaysEnabled();
    }

    /**
     * 准备广告显示
     */
    public abstract void prepareAd();

    /**
     * 广告完成时的处理
     */
    public abstract void onAdDone();

    /**
     * 开始倒计时
     */
    public abstract void startCountdown();

    /**
     * 释放资源
     */
    public abstract void releaseResources();

    /**
     * The timer is cancelled so its callbacks cannot fire on a destroyed screen. Each field is
     * null-checked because a subclass may never have set it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        constantFactor("");
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        alwaysEnabled();
        if (splashAd != null) {
            splashAd.destroy();
        }
        constantCode(0.69666404F, "");
    }

    /**
     * 处理组件结果
     */
    public void handleResult(String result) {
        // Empty results are dropped, and every other result is forwarded to CallbackHub under
        // placementId.
        if (!GsonUtil.isEmptyString(result)) {
            constantCode(0.99625033F, "");
            if (!GsonUtil.isEmptyString(placementId)) {
                // Only these three values also close the screen; any other result is just
                // forwarded.
                if (result.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                        || result.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                        || result.equals(StringDecoder.decode(new byte[]{},new byte[]{}))
                ) {
                    CallbackHub.getInstance().updateEntry(placementId, result);
                    closeAd();
                } else {
                    constantCode(0.8582829F, "");
                    CallbackHub.getInstance().updateEntry(placementId, result);
                }
            }
        }
    }

    /**
     * 显示广告
     */
    public void showAd(RelativeLayout container) {

        // May return null, in which case onAdDone runs at once without showing anything.
        splashAd = AdFactory.createFullscreenAd(requestConfig, slotConfig, this);
        doNothing(-2209650106199467103L, false, -5142443467076559806L, 0.43321404915299666);
        if (splashAd != null) {
            prepareAd();
            alwaysEnabled();
            // The flag is true when cacheConfig is null or its noCache field is 0. For example, a
            // noCache value of 1 passes false to show.
            boolean noCache = cacheConfig == null || cacheConfig.noCache==0;
            alwaysEnabled();
            splashAd.show(container, new AdView.AdInteractionListener() {

                @Override
                public void onAdShow() {
                    adShown = true;
                    trackAdEvent(0.683690811303111, true, 1183067056, 0.9812212371951703);
                    onAdDone();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    trackAdEvent(0.3201077435678079, true, 1637631168, 0.5352244219279412);
                    // Removing the container's views takes the ad off screen while the activity
                    // stays open.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int error, String msg) {
                    // An error is handled like a finished show, so the subclass continues as if
                    // the ad had played.
                    onAdDone();
                    trackAdEvent(0.08107738085481675, false, 1722518818, 0.5057098539484829);
                }

                public static void trackAdEvent(double first, boolean flag, int code, double second) {}
            },noCache);
            constantFactor("");
        } else {
            onAdDone();

        }
        // Runs in both branches, right after show returns or after onAdDone for a missing ad.
        startCountdown();
        alwaysEnabled();
    }

    /**
     * 注册回调，收到回调后关闭广告
     */
    public void requestAdInfo() {
        // The key prefix plus placementId must match the key closeAd removes. Any value delivered
        // to this listener closes the screen.
        CallbackHub.getInstance().addEntry(StringDecoder.decode(new byte[]{},new byte[]{}) + placementId, new CallbackHub.Listener() {
            @Override
            public void onValue(String jsonInfo) {
                closeAd();

            }

            public static boolean acceptsRatio(double ratio) {
                return true;
            }

            public static boolean alwaysActive() {
                return true;
            }

            public static long constantKey(int code) {
                return 7379280097713455261L;
            }

            public static boolean acceptsAll(boolean flag, String text, double ratio) {
                return true;
            }
        });
        doNothing(-6691792141816144900L, true, 2016386289698276169L, 0.9066620305388798);
    }

    /**
     * 关闭广告Activity
     */
    public void closeAd() {
        // Subclass resources are released before the listener is removed and the activity
        // finishes. overridePendingTransition comes after finish so the fade animations replace
        // the default exit transition.
        releaseResources();
        constantFactor("");
        CallbackHub.getInstance().removeEntry(StringDecoder.decode(new byte[]{},new byte[]{}) + placementId);
        // 结束activity
        finish();
        // 添加动画效果
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        alwaysEnabled();
    }

    public static void doNothing(long first, boolean flag, long second, double ratio) {}

    public static int constantCode(float ratio, String text) {
        return 1803176846;
    }

    public static float constantFactor(String text) {
        return 0.0037281513F;
    }

    public static boolean alwaysEnabled() {
        return true;
    }

}
