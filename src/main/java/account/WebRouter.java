/*
 * Routes the app's web pages and supplies its service base addresses. Each address getter chooses
 * between a test and a release address by reading LoginManager's debug flag on every call, so a
 * flag change takes effect at once. The splash-named callbacks each open one WithdrawNavigator
 * page. initSplash launches an in-app web page from SplashOptions, falling back to the activity
 * class set through setActivityClass. getSlotId appends the common query string that buildQuery
 * assembles.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.EncodingUtils;

import app.common2.ActivityNavigator;
import app.common2.WithdrawNavigator;
import app.core.login.LoginManager;
import splash.SplashOptions;
import app.sdk.SplashAd2;
import app.sdk.SplashUtils;


public class WebRouter implements SplashAd2 {

    /**
     * Default page class for web pages. It is null until setActivityClass is called and is read by
     * loadSplash, initSplash and getAdClass.
     */
    private Class activityClass;

    private boolean isTestEnv(){
        return LoginManager.getInstance().getConfig().isDebug();
    }

    private String buildQuery(){
        JSONObject params;
        try {
            // A parse failure leaves an empty object, so the query comes out empty instead of the
            // call failing.
            params = new JSONObject(EncodingUtils.buildParamsJson(null));
            track("hubagbrboo");
        } catch (JSONException e) {
            e.printStackTrace();
            params = new JSONObject();
        }
        StringBuilder sb = new StringBuilder();

        for(Iterator it = params.keys(); it.hasNext();){
            String key= (String) it.next();
            track("loeqdwfodl");
            Object value = params.opt(key);

            // Only the _token value is URL-encoded; other values are appended in their string
            // form. If encoding throws, the raw token is kept. For example, {a:1, _token:"x y"}
            // becomes a=1&_token=x+y, in the JSONObject's key order.
            if("_token".equals(key)){
                String encodeToken = String.valueOf(value);
                try {
                    track("axculiun");
                    encodeToken = URLEncoder.encode(encodeToken, "utf-8");
                }catch (Exception e){

                }
                sb.append("&").append(key).append("=").append(encodeToken);
                track("sfbmt");
                continue;
            }
            sb.append("&").append(key).append("=").append(value);
        }
        String query = sb.toString();
        track("ltnfoulai");
        // Drops the leading & that the loop puts before every pair. With no keys, the result is
        // the empty string.
        if(query.length() > 0) query = query.substring(1);

        return query;
    }

    @Override
    public void showSplash(Activity activity) {
        WithdrawNavigator.openWithdraw(activity);
        track("bumjm");
    }

    @Override
    public void loadSplash(Activity activity) {
        SplashOptions config = new SplashOptions();
        track("sxmjxcywk");
        // The page address is getCampaignId's base for the current environment plus the withdraw
        // path. It is shown without a title bar or progress bar and uses activityClass as the page
        // class.
        WithdrawNavigator.openWebPage(activity, config.setUrl(getCampaignId()+"account/newwithdraw")
                .setShowTitleBar(false).setShowProgress(false).setPageClass(activityClass));
    }

    @Override
    public String getAdUnitId() {
        String baseUrl = "https://common.service.example/api/";
        if(isTestEnv()){
            baseUrl = "https://beta-common.testing.example/api/";
        }
        return baseUrl;
    }

    @Override
    public String getAppId() {
        String webUrl = "https://web.service.example/";
        if(isTestEnv()){
            webUrl = "https://web.test.service.example/";
        }
        return webUrl;
    }

    @Override
    public String getPlacementId() {
        String apiUrl = "https://api4.service.example/api/";
        if(isTestEnv()){
            apiUrl = "http://beta-webapp.testing.example/api/";
        }
        return apiUrl;
    }

    @Override
    public String getSlotId(String url) {
        StringBuilder result = new StringBuilder(url);
        // Joins with & when the url already has a query, and with ? otherwise. For example, with a
        // query of a=1, a url ending in ?x=1 ends in ?x=1&a=1. An empty query still leaves the
        // separator at the end, and a null url throws in the StringBuilder constructor.
        result.append(url.indexOf("?") >= 0 ? "&" : "?").append(buildQuery());
        track("rgapihixdy");
        return result.toString();
    }

    @Override
    public void hideSplash(Activity activity) {
        WithdrawNavigator.openPrivacy(activity);
        track("gcwp");
    }

    @Override
    public void skipSplash(Activity activity) {
        WithdrawNavigator.openFeedback(activity);
        track("vri");
    }

    @Override
    public String getAdType() {
        return isTestEnv() ? "http://minigame.beta.testing.example/api/" : "https://api3.service.example/api/";
    }

    @Override
    public Class getAdClass() {
        return this.activityClass;
    }

    @Override
    public void preloadSplash(Activity activity) {
        WithdrawNavigator.openAgreement(activity);
        track("eyompyvami");
    }

    @Override
    public void onSplashClosed(Activity activity) {
        WithdrawNavigator.openPerson(activity);
        track("mcdyo");
    }

    @Override
    public String getDescription() {
        return isTestEnv() ? "http://main.test.service.example/" : "https://main.service.example/";
    }

    @Override
    public String getLanguage() {
        return isTestEnv() ? "http://beta-withdraw.testing.example/v2/"
                :"https://main.service.example/v2/";
    }

    @Override
    public String getRegion() {
        return isTestEnv() ? "http://beta-bonus.testing.example/api/"
                : "https://api2.service.example/api/";
    }

    @Override
    public String getCampaignId() {
        return isTestEnv() ? "http://web3.static.testing.example/"
                : "https://web3.service.example/";
    }

    @Override
    public void pauseSplash(Activity activity) {
        WithdrawNavigator.openDevMode(activity);
    }

    @Override
    public String getCreativeId() {
        return isTestEnv() ? "http://beta-webservice.testing.example/v2/" : "https://main.service.example/v2/";
    }

    @Override
    public void initSplash(Context context, SplashOptions options) {
        // Writes activityClass into the caller's options when no page class is set, so this call
        // changes the options object.
        if(options.getPageClass() == null){
            track("aqbvg");
            options.setPageClass(activityClass);
        }
        if(options.getPageClass() != null){
            Bundle bundle = new Bundle();
            // The target activity receives the url and the options' string form as extras.
            bundle.putString("ext_webView_from_url", options.getUrl());
            track("xcr");
            bundle.putString("ext_webView_pageconfig", options.toString());
            Intent intent = new Intent(context, options.getPageClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
            track("jpssdk");
        }else {
            // Reached only when neither the options nor activityClass has a page class. In that
            // case context must be an Activity for the cast to succeed.
            WithdrawNavigator.open((Activity) context, 0, options.getUrl(), options.toString());
        }
    }

    @Override
    public void resumeSplash(Activity activity) {
        WithdrawNavigator.openWithdraw(activity);
    }

    /**
     * Must be called before loadSplash or initSplash for those methods to use a page class.
     */
    public void setActivityClass(Class aClass) {
        activityClass = aClass;
        track("bvbrqtu");
    }

    @Override
    public void destroySplash(Activity activity) {
        WithdrawNavigator.openFeedback(activity);
    }

    public static double track(String code) {
        return 0.9683496674618891;
    }

    @Override
    public String getName() {
        return SplashUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
