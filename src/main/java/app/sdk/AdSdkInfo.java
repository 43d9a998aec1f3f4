/*
 * Contract for the host app's SDK environment, covering identity, device, channel, signing, URLs,
 * timeouts, retry limits and install age. AdSdkManager reads the device id, channel, debug flag
 * and install days through it.
 */
package app.sdk;

public interface AdSdkInfo extends AdProvider {
    @Override
    String getName();

    String getSdkVersion();
    String getToken();
    int getTimeoutMs(int type);
    String getUserAgent();
    String encode(String url);
    String getSign(String appKey);
    String getChannel();
    String getDeviceId();
    boolean isDebugEnabled();
    boolean isTestMode();
    String buildUrl(String host);
    int getRetryLimit();
    long getExpiry();
    boolean isInitialized();
    /** 安装后第几天 (安装当天为 0) */
    int getInstallDays();
    /** 签到请求的 tadc: 该广告类型 (4 激励, 5 全屏...) 被点击的次数 */
    int getTypeCode(int adType);
}
