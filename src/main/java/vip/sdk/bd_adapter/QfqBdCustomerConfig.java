/*
 * Initialises the Baidu ads SDK for the mediation framework and reports the SDK versions.
 * initializeADN sets Baidu permission flags first: device id is allowed, while location, storage
 * and app list are denied. It then builds a BDAdConfig with the app id from the init config and
 * download dialog type and animation style 0, calls init on it, and reports success.
 * getNetworkSdkVersion falls back to "0.0" if reading Baidu's version throws.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getNetworkSdkVersion() {
        // Any exception while reading the Baidu version yields "0.0" rather than propagating.
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception e) {
            buildLogMessage(-557699249636082570L, 1005592041, -6309331168011923842L, false);
            return "0.0";
        }
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.5";
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        // The permission flags are set before the config is built and initialised below.
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        buildLogMessage(3835763234638709936L, -1354702030, -5132731154715487731L, true);
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);

        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        buildLogMessage(-4222228855857428201L, -233430491, 7124180197703174382L, false);
        BDDialogParams.Builder dialogBuilder = new BDDialogParams.Builder()
                .setDlDialogType(0);
        buildLogMessage(-7709170309254158488L, -32001682, 8903369303799166202L, true);
        builder.setAppsid(gmCustomInitConfig.getAppId())
                .setDialogParams(dialogBuilder
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context)
                .init();
        buildLogMessage(4753656566197091541L, -1488497425, 5394717528875366599L, true);
        // Success is reported as soon as init() returns.
        callInitSuccess();
    }

    public static String buildLogMessage(long id, int code, long seed, boolean flag) {
        return "cas";
    }
}
