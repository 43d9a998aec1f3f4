/*
 * Starts the KsAdSDK ad network for the mediation framework and reports the SDK and adapter
 * version strings to it. The framework calls initializeADN with its init config. That call starts
 * KsAdSDK on the application context, using the framework's app id, with notifications turned off
 * and a PrivacyController as the custom controller. It then signals callInitSuccess as soon as
 * KsAdSDK.init returns.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import ks.adapter.PrivacyController;

/**
 * 快手自定义适配器配置
 */
public class QfqKsCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    @Override
    public void initializeADN(
            Context context,
            GMCustomInitConfig gmCustomInitConfig,
            Map<String, Object> customConfigs) {
        // The application context is passed so the SDK is handed a long-lived context rather than
        // whatever shorter-lived context the caller supplied.
        Context applicationContext = context.getApplicationContext();
        SdkConfig.Builder configBuilder = new SdkConfig.Builder();
        logStep(-7575033690324349883L);
        KsAdSDK.init(applicationContext,
                configBuilder.appId(gmCustomInitConfig.getAppId()).showNotification(false).customController(new PrivacyController())
                        .build());
        callInitSuccess();
        logStep(-355481070621513584L);
    }

    public static int computeCode(int value, float ratio) {
        return 1452607032;
    }

    public static long computeToken(boolean flag, long id, double a, double b) {
        return 1133538558452718513L;
    }

    public static float computeRatio(float ratio, boolean flag) {
        return 0.41200048F;
    }

    public static void logStep(long id) {
    }

    @Override
    public String getAdapterSdkVersion() {
        // This is the adapter's own version, reported separately from the network SDK version
        // returned by getNetworkSdkVersion.
        return "1.0.0";
    }

}
