package app.wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat OpenSDK entry points used by sign-in, binding and the WeChat callback screens.
 */
public final class WxApiFactory {

    private WxApiFactory() {
    }

    /** The API registered under appId, whether or not WeChat is installed (null without an app id). */
    public static IWXAPI create(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /** The API, or null when there is no app id or WeChat is not installed. */
    public static IWXAPI createApi(Context context, String appId) {
        IWXAPI api = create(context, appId);
        if (api == null || !api.isWXAppInstalled()) {
            return null;
        }
        return api;
    }

    /** Asks WeChat for an auth code; the answer comes back to the WXEntryActivity. */
    public static boolean sendAuthRequest(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        return api.sendReq(req);
    }

    /** Opens the mini program userName at path; WeChat comes back to the WXEntryActivity. */
    public static boolean openMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }

    /** Opens the WeChat app. */
    public static boolean launchWx(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        return api != null && api.openWXApp();
    }
}
