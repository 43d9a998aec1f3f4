package host;

import android.app.Activity;

/**
 * The page host (web activity or browser fragment) the JS bridges WebViewJsBridge and WebAppBridge report to.
 */
public interface BridgeHost {

    Activity getHostActivity();

    /** Page config JSON sent by the page (setupWebPageConfig). */
    void onConfigReceived(String config);

    /** The page said it is ready. */
    void onReady();

    /** The page asks for an ad/video of a type with its parameters. */
    void playVideo(int type, String params);

    /** An ad was shown: its log id and show id go back to the page. */
    void deliverResult(String logId, String showId);

    /** Result of the captcha dialog. */
    void onCaptchaResult(boolean success, String msg);

    void onAdFailed();

    void onRewardStateChanged();
}
