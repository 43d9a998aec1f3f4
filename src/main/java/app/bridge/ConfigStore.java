package app.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ad.model.AdConfigBean;
import adloader.DialogHelper;
import ads.loader.PopWindowAd;
import ad.popup.PopupActivity;
import app.ads.model.AdTaskInfo;
import com.adsdk.core.module.popup.activity.AdLaunchActivity;
import crypto.StringDecoder;
import app.camera.CameraCallback;
import app.common2.ApkInstaller;
import app.core.login.LoginManager;
import app.download.ApkDownloadService;
import app.install.InstallParams;
import app.sdk.AdSdkManager;
import app.statusbar.StatusBarHelper;
import listener.AppContextHolder;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 用户与应用配置的读取处: 用户数据来自 LoginManager 的登录会话, 渠道来自清单的 UMENG_CHANNEL,
 * 配置来自登录后取到的模板; 另有刘海/状态栏高度、打开链接/模块、安装提示、事件上报。
 */
public final class ConfigStore {

    private ConfigStore() {
    }

    private static LoginManager.Session session() {
        return LoginManager.getInstance().getSession();
    }

    private static Context context() {
        return LoginManager.getInstance().getContext();
    }

    /** 令牌 (ConfigHolder.getToken 先读它) */
    public static String getPrimary() {
        return getToken();
    }

    /** 用户 id (ConfigHolder.getId 先读它) */
    public static String getSecondary() {
        return getUserId();
    }

    public static String getToken() {
        LoginManager.Session session = session();
        return session == null ? "" : session.token;
    }

    public static String getUserId() {
        LoginManager.Session session = session();
        return session == null ? "" : session.userId;
    }

    public static String getMemberId() {
        LoginManager.Session session = session();
        return session == null ? "" : session.memberId;
    }

    public static String getUserName() {
        LoginManager.Session session = session();
        return session == null ? "" : session.userName;
    }

    public static int getUserLevel() {
        LoginManager.Session session = session();
        return session == null ? 0 : session.info.optInt("level");
    }

    /** 注册第几天 (注册当天为 1) */
    public static int getRegisterDays() {
        LoginManager.Session session = session();
        if (session == null) {
            return 0;
        }
        try {
            Date registered = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(session.info.optString("registerTime"));
            return (int) ((System.currentTimeMillis() - registered.getTime()) / 86400000L) + 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /** 上报时带的本机标识 */
    public static String getStoredValue() {
        return getDeviceId();
    }

    public static String getDeviceId() {
        return LoginManager.getInstance().getDeviceId();
    }

    public static String getAppId() {
        return LoginManager.getInstance().getConfig() == null ? "" : LoginManager.getInstance().getConfig().getAppId();
    }

    public static String getChannel() {
        return getChannelName();
    }

    public static String getChannelName() {
        return context() == null ? "" : QfqSystemUtil.getMetaData(context(), "UMENG_CHANNEL");
    }

    public static String getRealChannel() {
        return getChannelName();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** 登录后取到的模板 (JSON) */
    public static String getConfig() {
        return QfqStringUtil.toJson(LoginManager.getInstance().getRiskTemplate());
    }

    /** 广告配置 (JSON) */
    public static String getAdInfo() {
        return QfqStringUtil.toJson(AdSdkManager.getInstance().getAdResult());
    }

    /** 本类不在两次运行之间保存东西: 会话和模板每次运行由 LoginManager 取得 */
    public static void clearStore(Context context) {
    }

    /** 配置就绪 (登录完成) 时调一次 onLoad */
    public static void addListener(final AppContextHolder holder) {
        if (LoginManager.getInstance().isReady()) {
            holder.onLoad();
            return;
        }
        LoginManager.getInstance().addCallback(new CameraCallback() {
            private boolean loaded;

            @Override
            public void onResult(boolean success) {
                if (success && !loaded) {
                    loaded = true;
                    holder.onLoad();
                }
            }

            @Override
            public void onFailure(String message) {
                holder.onError(message);
            }
        });
    }

    public static boolean hasNotch(Activity activity) {
        return StatusBarHelper.getInstance().hasNotch(activity.getWindow());
    }

    public static int getNotchHeight(Activity activity) {
        return StatusBarHelper.getInstance().getNotchHeight(activity.getWindow());
    }

    public static int getStatusBarHeight(Activity activity) {
        return StatusBarHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /** 顶部要让出的高度: 有刘海取刘海高度, 否则状态栏高度 */
    public static int getNotchBarHeight(Activity activity) {
        return hasNotch(activity) ? getNotchHeight(activity) : getStatusBarHeight(activity);
    }

    /** 配置就绪 (登录完成) */
    public static boolean isReady() {
        return LoginManager.getInstance().isReady();
    }

    /** 广告配置是否开启了下载类广告的弹窗确认 */
    public static boolean isPopConfirmed() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    /** 广告配置的 adTurn (没有配置时 0) */
    public static int getAdTurn() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** 广告配置的 turn (没有配置时 0) */
    public static int getTurn() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    /** 看视频前的奖励弹窗 */
    public static DialogHelper getDialogHelper() {
        return new DialogHelper();
    }

    /** 任务弹窗 (PopupActivity) */
    public static PopWindowAd getDefaultDialog() {
        return new PopWindowAd();
    }

    /** 直接打开插屏: 插屏在 AdLaunchActivity 里加载、显示 */
    public static void openInteraction(Activity activity, int type, String adCode) {
        Intent intent = new Intent(activity, AdLaunchActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /** 任务弹窗 (PopupActivity): 按钮结果经 CallbackHub 交回, 键为 requestId 的编码 */
    public static void startAuth(int type, String requestId, Activity activity, String adCode) {
        AdTaskInfo info = new AdTaskInfo();
        info.adType = type;
        info.adCode = adCode;
        info.fromUrl = requestId;
        Intent intent = new Intent(activity, PopupActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        activity.startActivity(intent);
    }

    /** 非 0 类型的模块: 按链接打开 */
    public static void openModule(int type, String url, String ext, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** 点击入口: 记下点击, 打开地址 */
    public static void trackClick(int type, String url, String title, Activity activity) {
        recordClick(title);
        openModule(type, url, title, activity);
    }

    public static void recordClick(String name) {
        QfqStatistics.create("click").params("name", name).send();
    }

    public static void reportEvent(String source, String page, String action, String additionKey, String additionValue, String extJson) {
        QfqStatistics statistics = QfqStatistics.create(action).params("source", source).params("page", page);
        if (!TextUtils.isEmpty(additionKey)) {
            statistics.params(additionKey, additionValue);
        }
        if (!TextUtils.isEmpty(extJson)) {
            statistics.params("ext", extJson);
        }
        statistics.send();
    }

    public static boolean isAppInstalled(Context context, String packageName, String ext) {
        return ApkInstaller.isAppInstalled(context, packageName);
    }

    /** 下载安装包 (通知栏显示进度, 完成后点通知安装) */
    public static void openDownload(Activity activity, String url, String name, String packageName, String ext) {
        Intent intent = new Intent(activity, ApkDownloadService.class);
        intent.putExtra("appurl", url);
        activity.startService(intent);
    }

    /** 拉起已下载安装包的安装: result 0 已拉起, -1 文件不在或拉不起 (调用方随即检查下一个) */
    public static void loadInstall(Activity activity, InstallParams params, InstallCallback callback) {
        File apk = params == null || params.fileAddress == null ? null : new File(params.fileAddress);
        if (activity == null || apk == null || !apk.exists()) {
            callback.onResult(-1);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
            callback.onResult(0);
        } catch (Exception e) {
            callback.onResult(-1);
        }
    }

    public interface InstallCallback {
        void onResult(int result);
    }
}
