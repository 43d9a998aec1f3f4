package app.common2;

import android.app.Activity;

import ad.model.WebPageConfig;
import ad.popup.WebViewActivity;
import app.sdk.AdSdkManager;
import app.sdk.SplashAd2;
import splash.SplashOptions;

/**
 * Opens the app's web pages. A page with options goes through the splash service (WebRouter.initSplash,
 * which starts the page class or falls back to open()); the help pages (privacy policy, service
 * terms, personal info, feedback, developer mode) sit under "page/help/" on the web host, with the
 * common query the service's getSlotId adds, like the renewal protocol page the member screens open.
 * The feedback page's address goes without that query, ending in its path, as the float window keeps
 * off it (FloatWindowManager.isFeedbackActivity); its JS bridge gives the page the token (getToken).
 */
public class WithdrawNavigator {

    public static void openWebPage(Activity activity, SplashOptions options) {
        AdSdkManager.getSplashService().initSplash(activity, options);
    }

    public static void open(Activity activity, int type, String url, String pageConfig) {
        WebViewActivity.startActivity(activity, new WebPageConfig.Builder().url(url).build());
    }

    public static void openWebView(Activity activity, String url, String title) {
        openWebPage(activity, new SplashOptions().setUrl(url).setTitle(title));
    }

    public static void openWithdraw(Activity activity) {
        AdSdkManager.getSplashService().loadSplash(activity);
    }

    public static void openPrivacy(Activity activity) {
        openHelpPage(activity, "privacy");
    }

    public static void openAgreement(Activity activity) {
        openHelpPage(activity, "agreement");
    }

    public static void openPerson(Activity activity) {
        openHelpPage(activity, "person");
    }

    public static void openDevMode(Activity activity) {
        openHelpPage(activity, "devmode");
    }

    public static void openFeedback(Activity activity) {
        openWebPage(activity, new SplashOptions().setUrl(AdSdkManager.getSplashService().getAppId() + "page/help/feedbacklist"));
    }

    private static void openHelpPage(Activity activity, String page) {
        SplashAd2 service = AdSdkManager.getSplashService();
        openWebPage(activity, new SplashOptions().setUrl(service.getSlotId(service.getAppId() + "page/help/" + page)));
    }
}
