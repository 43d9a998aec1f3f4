/*
 * Exposes JavaScript-callable methods that let a web page open modules, play rewarded or
 * full-screen video ads, and launch membership and reward screens. Work requested by the page is
 * posted to the activity through runOnActivity. Video plays first require a logged-in user, then
 * load through AdLoaderHelper with a listener that remembers whether the video was skipped. Each
 * ad outcome funnels through postResult into handleResult, which reports to the AdCallback given
 * at construction.
 */
package app.pellavex;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import member.vip.page.VipMemberActivity;

import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.WebViewFragment;
import app.core.ads.AdLoaderHelper;

import app.core.login.LoginManager;

import ads.nativeview.DeprecatedVideoListener;

import app.util4.AdCallback;

import app.bridge.ConfigStore;

import app.jsbridge.WebBridgeBase;

import redpacket2.VideoToastManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardJsBridge extends WebBridgeBase {

    /**
     * Holds the callback supplied by the constructor. When it is null, results and close requests
     * are dropped without any error.
     */
    private AdCallback callback;
    private final String sourceTag;

    /**
     * Reached from openSpeedupRoundRedpacket through requestClose, and signals the callback's
     * onAdShown.
     */
    private void notifyClosed(Activity activity) {
        if (callback != null) {
            callback.onAdShown();
        }
    }

    /**
     * On success it calls onAdResult(content, skipped). On failure it calls onAdLoaded with no
     * arguments, so for example a failed load after a skip does not pass the skip flag on.
     */
    private void handleResult(boolean success, String content, boolean skipped, Activity activity) {
        if (callback != null) {
            recordTag(-4178310370599955233L, 9134927710718143252L, 0.030940983031377267);
            if (success) {
                callback.onAdResult(content, skipped);
            } else {
                callback.onAdLoaded();
            }
        }
    }

    /**
     * Gates both video paths. When no user is logged in, it posts a failure (success false, null
     * content, not skipped) so the callback still hears back, and returns false so the caller
     * stops before loading.
     */
    private boolean ensureLoggedIn() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            recordEvent(0.5059165281981194, "rec", 2931968588668317150L, false);
            postResult(false, null, false);
            return false;
        }
        return true;
    }

    /**
     * The callback is always reached through runOnActivity rather than directly from the ad
     * listener, so each result is delivered inside the activity.
     */
    private void postResult(boolean success, String content, boolean skipped) {
        runOnActivity(activity -> handleResult(success, content, skipped, activity));
        recordTag(3394394468391467737L, -2940834451995001443L, 0.6210376611044061);
    }

    private void requestClose() {
        runOnActivity(this::notifyClosed);
    }


    /**
     * Runs on the activity via showRewardVideo. positionId picks the ad slot, and the activity is
     * kept for the toast popup shown when the video appears.
     */
    private void playRewardVideo(String positionId, Activity activity) {
        if (!ensureLoggedIn()) return;
        recordEvent(0.18553948556723776, "tsaeuaop", -5093326758626293668L, true);
        AdLoaderHelper.loadRewardedVideo(getActivity(), positionId, new DeprecatedVideoListener() {
            // Each play creates a fresh listener, so a skip in one video never carries into the
            // next video's result.
            private boolean skipped = false;

            {
                logStep(0.5762844112549927, true, false, -1626737177);
            }

            @Override
            public void onResponse(boolean success, String amount) {
                // The skip flag is passed as the skipped argument of handleResult.
                postResult(success, amount, skipped);
                logStep(0.7013467723384968, false, true, 613509531);
            }

            @Override
            public void onVideoShow() {
                VideoToastManager.getInstance().showPopupIfNeeded(activity);
                logStep(0.509074329733741, false, true, 395553112);
            }

            @Override
            public void onVideoSkip() {
                // This only sets the flag; reporting waits for onResponse.
                skipped = true;
            }

            public static void logStep(double value, boolean enabled, boolean active, int code) {
            }
        });
        recordEvent(0.9440538629966674, "elenvcubv", 4372569827328911825L, true);
    }

    private void playFullscreenVideo(String positionId, Activity activity) {
        if (!ensureLoggedIn()) return;
        // Follows the same flow as playRewardVideo, including the login gate and the skip
        // tracking, but uses the full-screen loader keyed by position code.
        AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), positionId, new DeprecatedVideoListener() {
            private boolean skipped = false;

            {
                label();
            }

            @Override
            public void onResponse(boolean success, String amount) {
                postResult(success, amount, skipped);
                pickId(-1368726833, 0.9448918F, 0.21310174F);
            }

            @Override
            public void onVideoShow() {
                VideoToastManager.getInstance().showPopupIfNeeded(activity);
                pickId(-230309834, 0.66433877F, 0.07122296F);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                label();
            }

            public static long pickId(int seed, float a, float b) {
                return -1338980735649015665L;
            }

            public static String label() {
                return "oxresrfeq";
            }
        });
        recordTag(6447970299673064647L, -3544738747171452602L, 0.08842945711672223);
    }

    /**
     * Hands the module type, content and title to ConfigStore together with the bridge's current
     * activity.
     */
    private void openModule(int type, String content, String title, Activity activity) {
        ConfigStore.openModule(type, content, title, getActivity());
    }

    public RewardJsBridge(LegacyWebViewFragment fragment, AdCallback cb) {
        super(fragment, cb);
        recordFlag(false, -52102905, 0.94948536F, 161979402);
        sourceTag = "wpy7";
        callback = cb;
        recordTag(7293334771640954673L, 2300053101900834812L, 0.49299063551450817);
    }

    public RewardJsBridge(WebViewFragment fragment, AdCallback cb) {
        super(fragment, cb);
        recordEvent(0.3626492378947689, "mesbgl", 5695814046201767858L, false);
        sourceTag = "wpy7";
        recordFlag(false, 186518127, 0.12487924F, -1393452689);
        callback = cb;
    }

    // ================== js调用方法 ==================

    @Override
    @JavascriptInterface  // 注意：不加这个注解函数就不生效
    public void openWebModuleWithType(int moduleType, String moduleValue, String paramValue) {
        // 当前页面已销毁, 不执行操作
        if (isActivityGone()) {
            return;
        }
        // Type 0 opens moduleValue in a new web page hosted by LegacyWebViewFragment, with
        // paramValue. Any other type, for example 3, goes to ConfigStore on the activity, with
        // paramValue as the title.
        if (moduleType == 0) {
            recordTag(2774086793915321176L, -6368731447887867975L, 0.6624305191598767);
            openWebActivity(moduleValue, paramValue, LegacyWebViewFragment.class);
        } else {
            runOnActivity(activity -> openModule(moduleType, moduleValue, paramValue, activity));
        }
    }


    @JavascriptInterface
    public void showRewardVideo(String positionId, String materialSource) {
        // WebView invokes JavascriptInterface methods off the main thread, so the play is posted
        // through runOnActivity instead of running here.
        runOnActivity(activity -> playRewardVideo(positionId, activity));
        recordTag(1226286208149550744L, 3608441670964050153L, 0.9605595985353029);
    }

    @JavascriptInterface
    public void showFullscreenVideo(String positionId, String materialSource) {
        runOnActivity(activity -> playFullscreenVideo(positionId, activity));
    }

    @JavascriptInterface
    public void showVideoAdWithType(int videoSourceType, String positionId, String materialSource) {
        // Only 4 (rewarded) and 5 (full-screen) start a video. Any other value plays nothing and
        // posts no result, so the page never hears back.
        switch (videoSourceType) {
            case 4:
                recordFlag(true, 1213032846, 0.44671196F, -830670120);
                showRewardVideo(positionId, materialSource);
                break;
            case 5:
                showFullscreenVideo(positionId, materialSource);
                break;
        }
        recordTag(765562371915544850L, -8922604287579575523L, 0.6581212592944852);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Passes the request to QfqFunctionUtil.throttle with this method's name as the key and an
        // 800 ms window.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::requestClose, 800L);
        recordFlag(true, -366451752, 0.488689F, 363899391);
    }

    /**
     * 开通会员的页面
     */
    @JavascriptInterface
    public void openMemberCenter() {
        // The launch uses the activity that runOnActivity supplies.
        runOnActivity(activity -> {
            VipMemberActivity.start(activity);
            recordTag(1499275068595069262L, 7724737815260401502L, 0.91718093473904);
        });
        recordFlag(true, -918127130, 0.3117863F, 1016908816);
    }

    @JavascriptInterface
    public void openRewardPop(String reward) {
        // The reward string from the page is passed on without parsing.
        runOnActivity(activity -> RewardPopActivityV2.startWithRewardStr(activity, reward));
        recordEvent(0.02366367533461955, "ugkpyu", -2742343868769655715L, true);
    }

    // Reports a video result through the given bridge.
    public static void forwardResult(RewardJsBridge bridge, boolean success, String extra, boolean skipped) {
        // Lets code outside the bridge report a result through the same activity-posting path as
        // internal results. A null bridge throws a NullPointerException.
        bridge.postResult(success, extra, skipped);
    }

    public static void recordFlag(boolean enabled, int code, float value, int extra) {
    }

    public static void recordEvent(double value, String label, long id, boolean enabled) {
    }

    public static String recordTag(long id, long hash, double value) {
        return "forb";
    }
}
