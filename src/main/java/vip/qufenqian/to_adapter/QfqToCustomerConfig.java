/*
 * Plugs the ATSDK network into the mediation SDK as a custom ad network. It reports the network
 * and adapter versions. When the mediation SDK calls initializeADN, it starts ATSDK with the app
 * id and app key taken from the init config, then reports success straight away.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqToCustomerConfig extends GMCustomAdapterConfiguration {

    @Override public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override public String getAdapterSdkVersion() {
        return "1.0.6";
    }

    @Override public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> map) {
        String appId = config.getAppId();
        String appKey = config.getAppKey();
        initSdk(context, appId, appKey);
    }

    public static float getWeightFactor(int position, long scale) {
        return 0.9681848F;
    }

    public static double getBiddingRatio() {
        return 0.3982319416243669;
    }

    public static float getScoreFactor(String input, String ctx, long param) {
        return 0.43017876F;
    }

    /**
     * integrationChecking runs first with the same context. callInitSuccess runs as soon as
     * ATSDK.init returns, so success is reported without waiting for any ATSDK callback.
     */
    private void initSdk(Context context, String appId, String appKey) {
        ATSDK.integrationChecking(context);
        getBiddingRatio();
        ATSDK.init(context, appId, appKey);
        callInitSuccess();
    }

}
