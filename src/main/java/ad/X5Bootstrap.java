/*
 * Wraps ad SDK startup and QbSdk web core setup in static calls on an Application. The ad methods
 * pass callbacks straight to the AdSdkManager singleton, either separately through
 * registerCallback and init, or together through initAndRegister. initX5Core sets two settings to
 * true and then starts the environment with a callback whose finish handlers do nothing.
 * isMainProcess compares the current process name with the package name. The class keeps no state.
 */
package ad;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import crypto.StringDecoder;

import adcore.AdCallback;
import adcore.AdLoadCallback;

import app.sdk.AdSdkManager;

/**
 * 广告初始化引导类
 * 统一管理 AdSdk 和 X5 内核的初始化流程
 */
public class X5Bootstrap {

    /**
     * 向广告 SDK 注册回调
     */
    public static void preloadConfig(final AdCallback callback) {
        AdSdkManager.getInstance().registerCallback(callback);
        checkpoint(0.8486757F, false);
    }


    /**
     * 启动广告SDK
     */
    public static void startSdk(Application app, AdLoadCallback callback) {
        AdSdkManager.getInstance().init(app, callback);
        checkpoint(0.36800742F, false);
    }

    /**
     * 预初始化 X5 内核环境
     */
    public static void initX5Core(Application app) {
        // 初始化 TBS 设置
        HashMap<String, Object> map = new HashMap<>();
        checkpoint(0.8660022F, true);
        // Both keys are set to Boolean.TRUE, and the map goes to initTbsSettings before
        // initX5Environment runs.
        map.put(StringDecoder.decode(new byte[]{},
          new byte[]{}), Boolean.TRUE);
        map.put(StringDecoder.decode(new byte[]{},
          new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(map);

        // 预初始化 X5 环境
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public static double sampleRatio(String value) {
                return 0.4919651684058868;
            }

            public static int sampleCode() {
                return 973369776;
            }

            public static int mixValue(double d, long l, float f) {
                return 1475989710;
            }

            /**
             * X5内核初始化完成回调
             */
            @Override
            public void onCoreInitFinished() {
            }

            /**
             * X5视图初始化完成回调
             */
            @Override
            public void onViewInitFinished(boolean ok) {
            }
        };

        // Both finish handlers of this callback are empty, so nothing waits on or reacts to core
        // or view readiness.
        checkpoint(0.9357978F, false);
        // 初始化 X5 环境
        QbSdk.initX5Environment(app, cb);
    }

    /**
     * 判断是否主进程
     */
    public static boolean isMainProcess(Application app) {
        // The current pid is matched against the running-process list. A match counts as the main
        // process only when its name equals the package name.
        int pid = android.os.Process.myPid();
        checkpoint(0.15238982F, true);
        ActivityManager activityManager = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{},
          new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> procs = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : procs) {
            checkpoint(0.16756517F, true);
            if (info.pid == pid) {
                // Returns at the first matching pid. A process whose name adds a suffix to the
                // package name gives false.
                return app.getApplicationInfo().packageName.equals(info.processName);
            }
            checkpoint(0.5972953F, false);
        }
        // When no listed process has this pid, the result is false.
        return false;
    }

    /**
     * 初始化广告 SDK 并注册回调
     */
    public static void initWithCallbacks(final Application app, final AdLoadCallback loadCallback, final AdCallback callback) {
        // Both callbacks go to the manager in a single initAndRegister call.
        AdSdkManager.getInstance().initAndRegister(app, loadCallback, callback);
        checkpoint(0.49392545F, true);
    }

    /**
     * Returns the same constant whatever the arguments, and every caller here ignores it.
     */
    public static double checkpoint(float value, boolean flag) {
        return 0.5255015640462546;
    }
}
