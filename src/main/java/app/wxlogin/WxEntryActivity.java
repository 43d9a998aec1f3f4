/*
 * Receives WeChat OpenSDK callbacks. onCreate and onNewIntent pass the current intent to an IWXAPI
 * built from the tab module config's WeChat app id, and that API calls back into onReq or onResp.
 * onResp routes by response type: share results go out as a local broadcast, one type refetches
 * the user to report a WeChat binding and then relaunches the app, and authorization results
 * exchange the returned code with the backend. LoginManager's login state decides whether an
 * outcome completes a login or a binding reported to AccountManager, and the openid and user JSON
 * are kept in preferences.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.core.login.LoginManager;
import app.network.HttpRequest;

import app.user.ApiUrls;
import app.user.UserCenterViewModel;
import app.user.UserInfo;

import account.AccountManager;

import app.wechat.WxApiFactory;


import app.tab.TabModuleManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.utils.ToastHelper;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Sends SHARE_RESULT, 1 for success or 0 for failure, through the local broadcast manager, so
     * only receivers registered in this process get it.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        noopLog(6005454487375688036L, 0.8983615f);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stubString("auomf", 0.39951540444759126, 8873632883302154897L, false);
        handleLaunchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because handleLaunchIntent reads getIntent(); without it the old
        // intent would be handled again.
        setIntent(intent);
        stubFlag(-656832249875990869L, -1599174355, 0.515661f, false);
        handleLaunchIntent();
    }

    private void handleLaunchIntent() {
        // Without config there is no app id to build the API with, so the activity closes without
        // handling the intent.
        if (TabModuleManager.getInstance().getConfig() == null) {
            stubString("fcpx", 0.14981323646393774, 8870234948672879848L, true);
            finish();
            return;
        }
        // A new API object is created for each intent, using the config's app id.
        IWXAPI wxApi = WxApiFactory.create(this, TabModuleManager.getInstance().getConfig().getWeChatAppID());
        stubFlag(-414473789229851569L, -1951278055, 0.084138036f, true);
        // A null API leaves the activity open with nothing handled.
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
        noopLog(-6075303497026350824L, 0.8432977f);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String errMessage = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        noopLog(8018730410065068670L, 0.16412985f);
        int type = baseResp.getType();
        // Type 2 is the share branch, type 19 the user refetch branch, and type 1 the
        // authorization branch that reads SendAuth results. Any other type only closes the
        // activity.
        if (type != 1) {
            if (type == 2) {
                // Any nonzero errCode, including a user cancel, counts as a failed share.
                if (baseResp.errCode != 0) {
                    stubFlag(-6206731848697531374L, -1549541859, 0.16902798f, true);
                    sendShareResult(0);
                    finish();
                } else {
                    noopLog(5106740650947841342L, 0.4068569f);
                    sendShareResult(1);
                    finish();
                }
            } else if (type == 19) {
                // finish() only marks the activity to end, so the request and the app launch below
                // still run.
                finish();
                stubString("plxljxqtdm", 0.0199790478684736, 5171728630213512989L, true);
                HttpRequest.createGet(ApiUrls.getNbUrl(), "v1/getuser")
                        .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                boolean wechatBound = false;
                                stubDouble(false, 0.4826179001577864, 0.21127001375639554, false);
                                // A null user leaves the view model unchanged and is reported as a
                                // failed binding.
                                if (userInfo != null) {
                                    UserCenterViewModel.getInstance().setUserInfo(userInfo);
                                }
                                if (userInfo != null && userInfo.isWechatBound()) {
                                    wechatBound = true;
                                }
                                stubInt(-3496628570803205880L, -266883429);
                                QfqStatistics builder = QfqStatistics.create("bind_wechat");
                                if (wechatBound) {
                                    builder.params("bind_state", "微信绑定成功");
                                } else {
                                    stubDouble(true, 0.7007095138560645, 0.7390398070513811, false);
                                    // The failure reason recorded is the WeChat response's errStr,
                                    // captured from the enclosing onResp call, not anything from
                                    // the server.
                                    builder.params("bind_state", "微信绑定失败").params("bind_fail", baseResp.errStr);
                                }
                                builder.send();
                                stubDouble(true, 0.020123319065251444, 0.48996993356453, false);
                                AccountManager.getInstance().notifyLoginResult(wechatBound);
                            }

                            @Override
                            public void onError(String message) {
                                super.onError(message);
                                // A failed user request reports a binding failure and sends false
                                // to AccountManager, the same as an unbound user.
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常").send();
                                stubDouble(false, 0.27593368870382207, 0.9675078458337857, false);
                                AccountManager.getInstance().notifyLoginResult(false);
                            }

                            public static void stubVoid(double d, String str, String str2) {
                            }

                            public static String stubText() {
                                return "hpnw";
                            }

                            public static int stubInt(long j, int i) {
                                return -1658059821;
                            }

                            public static double stubDouble(boolean z, double d, double d2, boolean z2) {
                                return 0.4722079051509259;
                            }
                        });
                stubString("bxcn", 0.684650517961663, -8875598906835101856L, false);
                // The launch intent is null if the package has no launcher activity. NEW_TASK with
                // RESET_TASK_IF_NEEDED brings the app's main task forward, and a failed start is
                // ignored.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        stubFlag(-380161093184557627L, 501826676, 0.19064331f, true);
                        startActivity(launchIntent);
                    } catch (Exception e) {
                    }
                }
            } else {
                stubFlag(-4486509878183460639L, -973680865, 0.35810834f, false);
                finish();
            }
        } else {
            stubFlag(2464492999497334583L, 2136541603, 0.9473138f, false);
            String toastMessage;
            switch (baseResp.errCode) {
                // Only denial and cancel set a message. ERR_OK and every other code leave toastMessage
                // empty, so no toast is shown.
                case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
                    // Denial and cancel report a failed login or binding before the toast below is
                    // shown.
                    onLoginDenied();
                    noopLog(-1822200754669664278L, 0.55045766f);
                    toastMessage = "登陆被拒绝";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                    stubString("mrvatrdmgv", 0.19787972564685463, 5297070434410265866L, true);
                    onLoginCancelled();
                    toastMessage = "登陆取消";
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // An ERR_OK response of any other class sends no request and only closes the
                    // activity. For SendAuth, the code is sent with the app id to
                    // WeiXin/GetUserInfo; the JSON reply goes to handleUserInfo and failures go to
                    // handleLoginError.
                    if (baseResp instanceof SendAuth.Resp) {
                        //用户同意
                        final String code = ((SendAuth.Resp) baseResp).code;
                        stubFlag(2701229306720775869L, 971300849, 0.33024138f, false);
                        HttpRequest.createGet(ApiUrls.getV2Url(), "WeiXin/GetUserInfo")
                                .addParam("code", code)
                                .addParam("appId", LoginManager.getInstance().getAppId(getApplicationContext()))
                                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        handleUserInfo(jsonObject);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        super.onError(message);
                                        handleLoginError(message);
                                        stubLabel(0.6892451f, 0.6049971f, "dmkhwc");
                                    }

                                    public static String stubLabel(float f, float f2, String str) {
                                        return "rlcrft";
                                    }

                                    public static double stubRatio(double d, double d2, int i) {
                                        return 0.735447519544425;
                                    }

                                    public static float stubFloat() {
                                        return 0.8860619f;
                                    }

                                    public static long stubLong(int i) {
                                        return 1089687470903087482L;
                                    }

                                    public static boolean stubBool(long j) {
                                        return true;
                                    }
                                });
                    }
                    toastMessage = "";
                    break;
                default:
                    toastMessage = "";
                    break;
            }
            noopLog(-8828547209703409045L, 0.5663003f);
            if (!TextUtils.isEmpty(toastMessage)) {
                ToastHelper.show(toastMessage);
            }
            // The activity closes at once in every case, so backend replies arrive through the
            // callbacks afterwards.
            finish();
        }
    }

    public void handleUserInfo(JSONObject info) {
        // optString gives an empty string when openid is absent, so a missing key, an empty value
        // and a null reply all take the failure branches.
        String openId = info == null ? null : info.optString("openid");
        // STATE_LOGGING means this authorization completes a login; in any other state it is
        // handled as binding WeChat to the current account.
        if (LoginManager.getInstance().getLoginState() == LoginManager.STATE_LOGGING) {
            stubString("qipwqe", 0.9186248507389946, 6979466706710410813L, false);
            if (TextUtils.isEmpty(openId)) {
                saveWxLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid").send();
                // Stored WeChat data is cleared and the login fails with the same reason that was
                // sent to statistics.
                LoginManager.getInstance().notifyLoginFailure("登陆失败,缺少openid");
            } else {
                stubString("ppb", 0.29756385439477717, 3869408700335782724L, true);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功").send();
                // info is non-null here, because a null reply gives a null openid and takes the
                // branch above.
                saveWxLoginInfo(true, openId, info.toString());
                LoginManager.getInstance().completeLogin(getApplicationContext());
            }
        } else {
            if (TextUtils.isEmpty(openId)) {
                stubFlag(4477571308988701995L, -317323597, 0.9839647f, true);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid").send();
                saveWxLoginInfo(false, null, null);
                AccountManager.getInstance().notifyLoginResult(false);
                // A binding failure both notifies AccountManager and shows a toast, even though
                // the activity has already been told to finish.
                ToastHelper.show("微信绑定失败");
            } else {
                stubFlag(-7961133879808632365L, 1307386144, 0.5481653f, false);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功").send();
                saveWxLoginInfo(true, openId, info.toString());
                LoginManager.getInstance().onWechatBound(getApplicationContext());
            }
        }
        stubString("xsbmplfvjt", 0.09118309922707257, -6956509775628781806L, false);
    }

    public void handleLoginError(String errMessage) {
        // Stored WeChat data is cleared first, whichever state follows.
        saveWxLoginInfo(false, null, null);
        noopLog(-3743688516978199225L, 0.5911869f);
        // When logging in, LoginManager gets a fixed failure message, and the backend message goes
        // only into statistics.
        if (LoginManager.getInstance().getLoginState() == LoginManager.STATE_LOGGING) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + errMessage).send();
            LoginManager.getInstance().notifyLoginFailure("微信授权成功后,提交后端失败");
        } else {
            stubString("mryyk", 0.37887257412268494, 189399379462448794L, true);
            AccountManager.getInstance().notifyLoginResult(false);
            ToastHelper.show("微信绑定失败");
        }

    }

    /**
     * Mirrors onLoginCancelled: when logging in it fails the login and records the event;
     * otherwise it reports a failed binding to AccountManager.
     */
    public void onLoginDenied() {
        if (LoginManager.getInstance().getLoginState() == LoginManager.STATE_LOGGING) {
            stubFlag(4230170642532062817L, 1214786817, 0.49452573f, false);
            LoginManager.getInstance().notifyLoginFailure("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            AccountManager.getInstance().notifyLoginResult(false);
        }
    }

    public void onLoginCancelled() {
        if (LoginManager.getInstance().getLoginState() == LoginManager.STATE_LOGGING) {
            noopLog(-3873622242510614098L, 0.877095f);
            LoginManager.getInstance().notifyLoginFailure("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            AccountManager.getInstance().notifyLoginResult(false);
        }
    }

    /**
     * On success the openid and the full user JSON are written. On failure all three WeChat keys
     * are removed, so no earlier openid remains.
     */
    private void saveWxLoginInfo(boolean isSuccess, String openid, String userInfo) {
        if (isSuccess) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
            noopLog(-1072271628856948417L, 0.7218189f);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", userInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            stubString("yuhci", 0.8849605689295974, -428204685373826365L, false);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * This method and the two below return constants or do nothing, and every call ignores the
     * result, so the calls do not affect behavior.
     */
    public static String stubString(String str, double d, long j, boolean z) {
        return "yajyop";
    }

    public static void noopLog(long j, float f) {
    }

    public static boolean stubFlag(long j, int i, float f, boolean z) {
        return false;
    }
}
