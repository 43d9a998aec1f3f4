/*
 * Plain holder carrying the parsed config, SDK listeners, SDK info and process flag into a single
 * MultiSdkInitializer.init call. applyConfig fills it. The static methods return fixed values
 * whatever their arguments.
 */
package sdk.init2;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import sdk.bean.AppLogConfig;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitRequest {
    public AppLogConfig config;
    public DPSdkConfig.InitListener dpListener;
    public INovelInitListener novelListener;
    public QfqSdkInfo sdkInfo;
    public boolean mainProcess = false;

    public static int getTestCase(double d) {
        return -1084884472;
    }

    public static String getTestLabel() {
        return "ojb";
    }

    public static String getTestTag(long l, double d) {
        return "jacaaeb";
    }
}
