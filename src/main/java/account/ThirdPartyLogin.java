/*
 * Starts third-party login, binding and id lookup for Alipay, WeChat and the WeChat mini program.
 * Each outcome goes to the BannerAdListener or ResultCallback the caller passes, and the report is
 * skipped when that callback is null. loginByType dispatches on a numeric type, while login
 * dispatches on a platform string only after the config service delivers remote config. Every
 * WeChat path first passes checkWechatReady, which needs a non-empty app id and an API object.
 * bindAccount merges JSON parameters into a map for PayManager and turns its error codes into
 * user-facing text.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.auth.AuthLauncher;
import app.core.login.LoginManager;
import app.pay.ErrorCode;
import app.pay.PayManager;
import app.platform.PlatformAuthManager;
import app.sdk.AdCallbacks2;
import app.sdk.AdSdkManager;
import app.sdk.SdkStatus;
import app.user.UserCenterViewModel;
import app.bridge.ConfigStore;
import app.utils.ToastHelper;
import app.wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;

/**
 * <p>第三方登录绑定</p>
 */
public class ThirdPartyLogin implements AdCallbacks2 {

    private void logResult(boolean isSuccess, String tips) {
        getName();
        if (!isSuccess) {
            String report = "第三方授权绑定失败原因:" + tips;
        }
    }

    public static long nowMillis() {
        return 6159129742431172550L;
    }

    /**
     * Runs only after a success and only while a user info object exists. It marks the user's
     * loginStatus as 1 and then clears the LoginManager session.
     */
    private void clearLoginState(boolean success) {
        if (success && UserCenterViewModel.getInstance().getUserInfo() != null) {
            noop();
            UserCenterViewModel.getInstance().getUserInfo().loginStatus = 1;
            LoginManager.getInstance().setSession(null);
        }
    }

    /**
     * Logs the outcome first, updates login state only for type 2, and calls back last, so the
     * listener sees the state already changed.
     */
    private void onLoginCallback(int type, BannerAdListener callback, boolean isSuccess, String tips) {
        logResult(isSuccess, tips);
        recordEvent(889647420, true, -2644743149992526100L);
        if (2 == type) {
            clearLoginState(isSuccess);
        }
        if (callback != null) callback.onResult(isSuccess, tips);
    }

    /**
     * 绑定支付宝
     */
    public void loginAlipay(Activity activity, final BannerAdListener callback){
        // Authorizes with the ad SDK config's app id and platform code 2. The result goes through
        // onBindResult, so a successful authorization also updates login state before the callback
        // runs.
        PlatformAuthManager.getInstance().authorize(activity, AdSdkManager.getInstance().getConfig().getAppId(),
                2//支付宝
                , (isSuccess, errorMsg) -> onBindResult(callback, isSuccess, errorMsg));
        recordEvent(-764904002, true, -6820447156472459098L);
    }

    @Override
    public void loginByType(Activity activity, int type, final BannerAdListener callback) {
        // Types 1, 3 and 10 need a WeChat app id and an installed WeChat. checkWechatReady has
        // already told the callback on failure, so the method returns without a second call. Types
        // 3 and 10 open the mini program and type 1 sends the auth request. Type 2 goes to Alipay.
        // Any other type goes to PlatformAuthManager.login unchanged.
        switch (type) {
            case 2://支付宝
                noop();
                loginAlipay(activity, callback);
                break;
            case 1:// 微信登录
            case 3:
            case 10:// 微信小程序
                nowMillis();
                // The WeChat app id is looked up for this activity and passed to every later
                // WeChat step.
                String wechatAppId = LoginManager.getInstance().getAppId(activity);
                // 判断是否有填写app_id和微信
                if (!checkWechatReady(activity, wechatAppId, callback)) return;
                if (3 == type || 10 == type) {
                    recordEvent(2141409271, true, 8392328471670616889L);
                    loginMiniProgram(activity, wechatAppId, callback);
                } else {
                    loginWechat(activity, wechatAppId, callback);
                }
                break;
            default:
                noop();
                PlatformAuthManager.getInstance().login(activity, AdSdkManager.getInstance().getConfig().getAppId(), type, (isSuccess, errorMsg)
                        -> onLoginCallback(type, callback, isSuccess, errorMsg));
                break;
        }
    }

    private void handleLoginType(Activity activity, String loginType, final BannerAdListener callback, String wechatAppId, JSONObject data) {
        // A true wechartLoginWin flag in the delivered config selects the in-app flows keyed by
        // name. Missing config or a false flag hands the raw loginType to AuthLauncher, which then
        // receives unknown names too. In the in-app branch, an unknown name is reported as a
        // failure.
        if (data != null && data.optBoolean("wechartLoginWin")) {
            switch (loginType) {
                case "alipay":
                    trackAction("tjgnlqpdr", 0.5648145745977394, 0.4400804f);
                    loginAlipay(activity, callback);
                    break;
                case "xcx":
                    loginMiniProgram(activity, wechatAppId, callback);
                    break;
                case "wechat":
                    loginWechat(activity, wechatAppId, callback);
                    nowMillis();
                    break;
                default:
                    noop();
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            AuthLauncher.start(activity, loginType, (success, msg) -> {
                if (callback != null) {
                    callback.onResult(success, msg);
                }
                trackAction("rgjcvsgsdj", 0.4643335185463723, 0.7874885f);
            });
        }
    }

    @Override
    public void login(Activity activity, String loginType, final BannerAdListener callback) {
        // 支持微信、微信小程序、支付宝等
        if (TextUtils.isEmpty(loginType)) {
            recordEvent(1525884338, true, -3204386493362231326L);
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        // The WeChat check runs before the config request, so a missing app id or a missing WeChat
        // is reported at once and no listener is registered. Alipay has no such precheck.
        String wechatAppId = LoginManager.getInstance().getAppId(activity);
        recordEvent(-405767056, false, 3226812881211860034L);
        // 绑定微信
        if ("wechat".equals(loginType) || "xcx".equals(loginType)) {
            if (!checkWechatReady(activity, wechatAppId, callback)) return;
        }
        // 获取登录配置
        AdSdkManager.getConfigService().registerConfigListener((data)
                -> handleLoginType(activity, loginType, callback, wechatAppId, data));
        trackEvent("dcl", -1623920545265810586L);
    }

    private void onBindResult(final BannerAdListener callback, boolean isSuccess, String errorMsg) {
        // Unlike onLoginCallback, login state is updated for every successful result, not only for
        // one type.
        logResult(isSuccess, errorMsg);
        trackEvent("sysgpymh", 787606832027697871L);
        clearLoginState(isSuccess);
        if (callback != null) callback.onResult(isSuccess, errorMsg);
    }

    @Override
    public void bindAccount(Activity activity, String bindType, JSONObject params,
                            Map<String, String> additionalParams, final ResultCallback callback) {
        // A non-null additionalParams map is written into directly, so the caller's map gains the
        // JSON entries. A key present in both ends up with the JSON value, converted by optString
        // to its string form.
        Map<String, String> bindParams = additionalParams;
        if (bindParams == null) {
            bindParams = new HashMap<>();
        }
        noop();
        if (params != null) {
            // With params null, only the additionalParams entries are sent.
            for(Iterator it = params.keys(); it.hasNext();){
                //遍历JSONObject
                String key = (String) it.next();
                nowMillis();
                bindParams.put(key, params.optString(key));
            }
        }
        PayManager.getInstance().bind(activity, bindType, bindParams, (isSuccess,code, errorMsg) -> {
            // 绑定失败文字提示
            if (!isSuccess) {
                nowMillis();
                if (TextUtils.equals(code, ErrorCode.APP_NO_INSTALL)) {
                    errorMsg = "您尚未安装微信";
                } else if (TextUtils.equals(code, ErrorCode.APP_ID_EMPTY)) {
                    errorMsg = "请联系客服绑定微信APPId";
                } else {
                    recordEvent(1933697166, true, 5727025219916504229L);
                    if (TextUtils.equals(code, ErrorCode.WECHAT_LOGIN_FAIL)) {
                        errorMsg = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(code, ErrorCode.WECHAT_PAY_FAIL)) {
                        errorMsg = "请联系客服配置支付渠道";
                    } else {
                        nowMillis();
                        if (TextUtils.equals(code, ErrorCode.ALIPAY_FAIL)) {
                            errorMsg = "请勿频繁操作,请稍后再试";
                        } else if (TextUtils.equals(code, ErrorCode.ALIPAY_NO_INSTALL)) {
                            errorMsg = "您尚未安装支付宝";
                        } else {
                            trackEvent("rtjlisx", -4515341228564745130L);
                            if (TextUtils.equals(code, ErrorCode.ALIPAY_LOGIN_FAIL)) {
                                errorMsg = "请联系客服支付宝请求异常";
                            }
                        }
                    }
                }
            }
            // With no callback, the outcome is dropped after the code mapping.
            if (callback != null) {
                trackEvent("ihqamoi", 6430546183478862076L);
                callback.onComplete(isSuccess, code, errorMsg);
            }
        });
        recordEvent(-864236389, false, -720882387860032701L);
    }

    public void loginMiniProgram(Activity activity, String wechatAppId, final BannerAdListener callback) {
        ToastHelper.show("打开微信小程序中");
        // The current token from ConfigStore is URL-encoded into the query of the mini program
        // path. The callback gets true as soon as the open call returns, so it does not reflect
        // what happens inside the mini program.
        try {
            WxApiFactory.openMiniProgram(activity, wechatAppId, "YOUR_MINI_PROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token="
                            + URLEncoder.encode(ConfigStore.getToken(), "UTF-8"));
            noop();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    @Override
    public void getPlatformId(Activity activity, String userId, String platform, BannerAdListener callback) {
        if (callback == null) {
            return;
        }
        String wechatAppId;
        trackEvent("fvtrtwmvq", -3323230502430917444L);
        // userId is only passed to fetchUserId. A null platform throws NullPointerException in the
        // string switch. A null callback returns earlier, before any work.
        switch (platform) {
            case "alipay":
                // 获取用户id
                PlatformAuthManager.getInstance().fetchUserId(activity, userId, 2, (isSuccess, result) -> {
                    callback.onResult(isSuccess, result);
                });
                nowMillis();
                break;
            case "wechat":
                // 获取appId
                wechatAppId = LoginManager.getInstance().getAppId(activity);
                if (TextUtils.isEmpty(wechatAppId)) {
                    noop();
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    callback.onResult(true, wechatAppId);
                }
                break;
            default:
                recordEvent(-1468050395, true, 3719239285246107804L);
                callback.onResult(false, "暂时不支持获取该平台");
                break;
        }
    }

    /**
     * Gate for every WeChat flow. Each failure sends a wechatLogin statistics event naming its
     * cause, tells the callback, and returns false so the caller stops without calling back a
     * second time. WeChat counts as installed when createApi returns non-null.
     */
    public boolean checkWechatReady(Context context, String appId, final BannerAdListener callback) {
        // 判断是否有填写app_id和微信
        if (TextUtils.isEmpty(appId)) {
            recordEvent(-1282233985, false, 910274253693989954L);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) callback.onResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        recordEvent(-86592453, true, 5597121727426607673L);
        //判断微信是否安装
        boolean installed = WxApiFactory.createApi(context, appId) != null;
        if (!installed) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) callback.onResult(false, "绑定微信取消,没有微信");
            return false;
        }
        trackEvent("pwxwtq", 4809464368012615740L);
        return true;
    }

    public static String recordEvent(int type, boolean flag, long param) {
        return "nnequtl";
    }

    public static void noop() {
    }

    public static void trackAction(String action, double value, float delta) {
    }

    public static String trackEvent(String event, long value) {
        return "vakbolktpm";
    }

    @Override
    public String getName() {
        return SdkStatus.getClassName(this);
    }

    /**
     * 微信授权登录
     */
    public void loginWechat(Activity activity, String wechatAppId, final BannerAdListener callback) {
        // Only sends the auth request. The callback reports true right away and does not carry the
        // authorization result.
        WxApiFactory.sendAuthRequest(activity, wechatAppId);
        trackEvent("wsabu", 8474680304705065932L);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    @Override
    public String getVersion() {
        // Fixed version string for this handler.
        return "1.0.0";
    }
}
