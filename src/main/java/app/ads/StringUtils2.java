package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.QbSdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import ad.model.AdInfo;
import app.bridge.ConfigStore;
import app.sdk.AdSdkManager;

/**
 * 广告层通用工具：字符串、应用信息、网络、状态栏、本地键值
 */
public final class StringUtils2 {

    private static final String STORAGE_NAME = "qfq_web_storage";

    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** 广告位有渠道和渠道广告位 ID 时可用 */
    public static boolean isValid(AdInfo adInfo) {
        return adInfo != null && !isEmpty(adInfo.getChannel()) && !isEmpty(adInfo.getAdId());
    }

    /** GroMore 展示信息里的渠道名：自定义渠道优先 */
    public static String resolvePlatform(String platformName, String customPlatformName) {
        return isBlank(customPlatformName) ? platformName : customPlatformName;
    }

    /** TopOn 渠道编号转渠道名 */
    public static String normalizeFirmId(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "pangle";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            case 29:
                return "sigmob";
            default:
                return String.valueOf(networkFirmId);
        }
    }

    /** 广告类型编号转名称 */
    public static String typeToString(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interstitial";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "codeBanner";
            default:
                return String.valueOf(type);
        }
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getVersionName(Context context) {
        return AppVersion.getVersionName(context);
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getAppSign(Context context) {
        return SignatureUtil.getSignatureHash(context, "MD5");
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPublisherDid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static boolean isOaidValid(Context context, String oaid) {
        return !isBlank(oaid) && !oaid.replace("0", "").replace("-", "").isEmpty();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** X5 内核不可用时走系统 WebView */
    public static boolean needsFallback() {
        Context context = AdSdkManager.getInstance().getContext();
        return context == null || QbSdk.getTbsVersion(context) <= 0;
    }

    /** 广告开启时提示看视频 */
    public static boolean shouldShowVideoTip() {
        return AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean hasNetwork() {
        NetworkInfo info = activeNetwork(AdSdkManager.getInstance().getContext());
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected() {
        return hasNetwork();
    }

    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    /** 读取 assets 下的配置文件 */
    public static String readConfig(Context context, String assetName) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /** 状态栏：沉浸（可选深色文字）或指定颜色 */
    public static void setStatusBar(Activity activity, boolean translucent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        if (translucent) {
            StatusBarUtil.setTranslucentStatusBar(activity);
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (!isEmpty(color)) {
            StatusBarUtil.setStatusBarColor(activity, Color.parseColor(color), 0);
        }
    }

    /** 重新安装: 下载安装包 (下载完成后拉起安装); result 0 已开始, -1 没有页面或地址 */
    public static void installApk(Activity activity, String apkUrl, ConfigStore.InstallCallback callback) {
        if (activity == null || isEmpty(apkUrl)) {
            callback.onResult(-1);
            return;
        }
        ConfigStore.openDownload(activity, apkUrl, null, null, null);
        callback.onResult(0);
    }

    /** 用系统打开文件 (安装包交给安装器); mimeType 为空时按扩展名取 */
    public static void openFile(Context context, String path, String mimeType) {
        File file = new File(path);
        if (context == null || !file.exists()) {
            return;
        }
        String type = mimeType;
        if (isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".component.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static SharedPreferences storage() {
        return AdSdkManager.getInstance().getContext().getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
    }

    public static String readValue(String key) {
        return storage().getString(key, "");
    }

    public static void write(String key, String value) {
        storage().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        storage().edit().remove(key).apply();
    }
}
