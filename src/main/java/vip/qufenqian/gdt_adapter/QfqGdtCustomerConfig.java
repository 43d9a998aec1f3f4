/*
 * Connects the GDT ad SDK to the mediation SDK's custom-network hooks. It reports a fixed adapter
 * version and the network SDK version read at runtime. It initializes GDT on a new thread and
 * tells the mediation layer it succeeded once GDTAdSdk.init returns.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.5";
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public void initializeADN(Context context,
                              GMCustomInitConfig initConfig,
                              Map<String, Object> map) {
        // Initialization runs off the caller's thread, so initializeADN returns at once. The
        // mediation layer learns that init finished only through callInitSuccess in initSdk.
        Thread thread = new Thread(() -> initSdk(context, initConfig));
        getMarker(0.6641592840088676, 0.28907973f, 0.5324146f);
        thread.start();
    }

    private void initSdk(Context context, GMCustomInitConfig initConfig) {
        // The app id comes from the mediation init config. Success is signalled only after this
        // call returns on the background thread.
        GDTAdSdk.init(context, initConfig.getAppId());
        callInitSuccess();
        getBuildId();
    }

    public static long getSeedValue(int length, boolean scaleFactor) {
        return 2464177854205162497L;
    }

    public static long getBuildId() {
        return -1140082694093222828L;
    }

    public static String getMarker(double rateScale, float offsetY, float velocityMarker) {
        return "dxd";
    }

    public static String getLabel(String filterEncoding) {
        return "vdlivy";
    }
}
