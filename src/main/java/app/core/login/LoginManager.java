package app.core.login;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import account.AccountManager;
import ad.model.RiskTemplate;
import app.bridge.ConfigStore;
import app.camera.CameraCallback;
import app.camera.ConfigHolder;
import app.camera.Task;
import app.network.HttpRequest;
import app.user.ApiUrls;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 登录引擎: 设备登录 (login/device), 登录后取底部导航模板 (config/risk-template), 保存用户会话,
 * 把结果告诉登记的回调 (CameraCallback: onResult 成功与否, onFailure 失败原因)。
 * 微信登录 (SplashActivity 拉起微信, WxEntryActivity 取到 openid) 以 completeLogin 结束。
 * ServiceLocator.getBridge() 也是它。
 */
public class LoginManager {
    /** 登录状态: 0 未登录, 1 已登录, 2 登录中, 3 登录失败 */
    public static final byte STATE_NONE = 0;
    public static final byte STATE_DONE = 1;
    public static final byte STATE_LOGGING = 2;
    public static final byte STATE_FAILED = 3;

    private static final String KEY_DEVICE_ID = "login_device_id";

    private static volatile LoginManager instance;

    private final List<CameraCallback> callbacks = new CopyOnWriteArrayList<>();
    private Context context;
    private ConfigHolder config;
    private Task postLoginTask;
    private volatile byte loginState = STATE_NONE;
    private Session session;
    private RiskTemplate riskTemplate;
    /** 登录请求已发出, 还没有回音 */
    private volatile boolean pending;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /** 结果转发 (app.camera.CallbackHub) */
    public static void handleResult(boolean success) {
        getInstance().notifyResult(success);
    }

    public void init(Application application, ConfigHolder config) {
        this.context = application.getApplicationContext();
        this.config = config;
    }

    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /** 登录完成后要做的事 (应用给的, 可为空) */
    public void setPostLoginTask(Task postLoginTask) {
        this.postLoginTask = postLoginTask;
    }

    public Context getContext() {
        return context;
    }

    public ConfigHolder getConfig() {
        return config;
    }

    /** 回调保留到 removeCallback, 每次登录结果都会收到; 已登录时登记的回调马上收到成功 */
    public void addCallback(CameraCallback callback) {
        if (callback == null) {
            return;
        }
        callbacks.add(callback);
        if (loginState == STATE_DONE) {
            callback.onResult(true);
        }
    }

    public void removeCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public byte getLoginState() {
        return loginState;
    }

    public void setLoginState(byte state) {
        this.loginState = state;
    }

    public boolean isLoggedIn() {
        return session != null && session.isLogin();
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    /** 设备登录; 登录中不重复发起 */
    public void startLogin(Context context) {
        init(context);
        if (pending) {
            return;
        }
        pending = true;
        loginState = STATE_LOGGING;
        HttpRequest request = HttpRequest.createPost(ApiUrls.getApiUrl(), "login/device")
                .addParam("deviceId", getDeviceId())
                .addParam("channel", ConfigStore.getChannelName());
        String openId = QfqPreferencesUtil.getString(this.context, "login_wx_openid", "");
        if (!TextUtils.isEmpty(openId)) {
            request.addParam("openid", openId);
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject user) {
                pending = false;
                if (user == null || TextUtils.isEmpty(user.optString("token"))) {
                    notifyLoginFailure("登录失败");
                    return;
                }
                session = new Session(user);
                refreshConfig(LoginManager.this.context);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                pending = false;
                notifyLoginFailure(message);
            }
        });
    }

    /** 重新取底部导航模板; 取到后登录才算完成 */
    public void refreshConfig(Context context) {
        init(context);
        HttpRequest.createGet(ApiUrls.getApiUrl(), "config/risk-template")
                .addParam("channel", ConfigStore.getChannelName())
                .execute(new HttpRequest.JsonCallback<RiskTemplate>(RiskTemplate.class) {
                    @Override
                    public void onSuccess(RiskTemplate template) {
                        riskTemplate = template;
                        if (loginState != STATE_DONE && isLoggedIn()) {
                            if (postLoginTask != null) {
                                postLoginTask.execute();
                            }
                            notifyResult(true);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        if (loginState != STATE_DONE) {
                            notifyLoginFailure(message);
                        }
                    }
                });
    }

    /** 微信授权拿到 openid 后: 带上 openid 重新登录 */
    public void completeLogin(Context context) {
        startLogin(context);
    }

    /** 绑定微信: 授权拿到的 openid 交给后台 */
    public void onWechatBound(Context context) {
        init(context);
        HttpRequest.createPost(ApiUrls.getApiUrl(), "account/bind")
                .addParam("type", "wechat")
                .addParam("code", QfqPreferencesUtil.getString(this.context, "login_wx_openid", ""))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        QfqPreferencesUtil.putBoolean(LoginManager.this.context, "login_wx_info_detail_bind_success", true);
                        AccountManager.getInstance().notifyLoginResult(true);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        AccountManager.getInstance().notifyLoginResult(false);
                    }
                });
    }

    public void notifyLoginFailure(String message) {
        loginState = STATE_FAILED;
        for (CameraCallback callback : callbacks) {
            callback.onFailure(message);
        }
        notifyResult(false);
    }

    private void notifyResult(boolean success) {
        if (success) {
            loginState = STATE_DONE;
        }
        for (CameraCallback callback : callbacks) {
            callback.onResult(success);
        }
    }

    public void logout(Context context) {
        init(context);
        session = null;
        loginState = STATE_NONE;
        QfqPreferencesUtil.remove(this.context, "login_wx_openid");
        QfqPreferencesUtil.remove(this.context, "login_wx_info_detail");
    }

    /** removeAccount: 注销账户, 下次打开不再登录 */
    public void doLogout(Context context, boolean removeAccount) {
        logout(context);
        if (removeAccount) {
            QfqPreferencesUtil.putBoolean(this.context, "logout_close_account", true);
        }
    }

    /** 微信 AppID, 来自后台的模板 */
    public String getAppId(Context context) {
        return riskTemplate == null ? null : riskTemplate.getWeChatAppID();
    }

    /** 本机设备号: 第一次生成后保存 */
    public String getDeviceId() {
        if (context == null) {
            return "";
        }
        String deviceId = QfqPreferencesUtil.getString(context, KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            QfqPreferencesUtil.putString(context, KEY_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    public RiskTemplate getRiskTemplate() {
        return riskTemplate;
    }

    /** 有登录用户 */
    public boolean isEnabled() {
        return isLoggedIn();
    }

    /** 登录完成且模板已取到 */
    public boolean isReady() {
        return isLoggedIn() && riskTemplate != null;
    }

    public boolean isStatEnabled() {
        return isReady();
    }

    /** 应用在前台 */
    public boolean isAppOpen() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** 登录用户: 后台 login/device 返回的用户信息 */
    public static class Session {
        public final String token;
        public final String userId;
        public final String memberId;
        public final String userName;
        public final JSONObject info;

        public Session(JSONObject info) {
            this.info = info;
            this.token = info.optString("token");
            this.userId = info.optString("uid", info.optString("userId"));
            this.memberId = info.optString("memberId");
            this.userName = info.optString("nickname", info.optString("userName"));
        }

        public boolean isLogin() {
            return !TextUtils.isEmpty(token);
        }
    }
}
