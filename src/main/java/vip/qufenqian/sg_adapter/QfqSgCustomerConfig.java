/*
 * Connects the WindAds SDK to the mediation host's custom-adapter interface: it reports the
 * WindAds SDK version and a fixed adapter version, and starts WindAds when the host calls
 * initializeADN. Before the SDK starts, a PEM certificate named after the app's package is read
 * from assets and set for OAID, and fixed user and consent flags are applied. Success is reported
 * to the host as soon as startWithOptions returns, with no failure path.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class QfqSgCustomerConfig extends GMCustomAdapterConfiguration {

    /**
     * 返回当前adapter接入的广告平台的SDK版本号
     * Return the SDK version number of the ad platform that the current adapter access
     */
    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    /**
     * 返回当前adapter的版本号
     * Return the version number of the current adapter
     */
    @Override
    public String getAdapterSdkVersion() {
        return "1.0.1";
    }

    /**
     * 初始化第三方的广告SDK，并且这里不需要做任何广告请求
     * Initialize the advertising SDK of the third party, and no advertising request is required here
     */
    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> auctionInfo) {

        // The app id and key come from the host's init config and are passed on unchanged.
        initSdk(context, config.getAppId(), config.getAppKey());
    }

    private void initSdk(Context context, String appId, String appKey) {
        WindAds ads = WindAds.sharedAds();
        // This is an empty string when the asset is missing or unreadable, and it is still passed
        // to setOAIDCertPem.
        String pemString = readCertPem(context);
        WindAds.setOAIDCertPem(pemString);
        // These fixed values apply to every user and are set before startWithOptions so they are
        // in place when the SDK starts.
        ads.setUserAge(18);
        ads.setAdult(true);
        ads.setPersonalizedAdvertisingOn(true);
        ads.setIsAgeRestrictedUser(2);
        ads.setUserGDPRConsentStatus(1);
        ads.startWithOptions(context, new WindAdOptions(appId, appKey));
        // Init is reported as successful unconditionally, without waiting for any WindAds
        // callback.
        callInitSuccess();
    }


    private String readCertPem(Context context) {
        // For example, package "com.example.app" looks for the asset "com.example.app.cert.pem".
        String fileName = context.getPackageName() + ".cert.pem";
        try (InputStream is = context.getAssets().open(fileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line terminators, so '\n' is re-added after every line,
                // including the last.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (Throwable ignored) {
        }
        // Any Throwable while opening or reading the asset ends up here as an empty result.
        return "";
    }
}
