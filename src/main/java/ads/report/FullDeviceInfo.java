/*
 * Builds the fullest device report, adding to the locale fields the base constructor already
 * stored. toJsonObj adds app, build and screen facts, the app signature, the oaid given to
 * setOaid, two phone properties and the WebView user agent. When the SDK-wide oaid fails
 * StringUtils2.isOaidValid, it also records device-risk checks such as root, emulator, Xposed, ADB
 * and accessibility. Entries from ext fill only keys not already present. A nested app-info object
 * is stored as a JSON string. setOaid and setExt must be called before toJsonObj for their values
 * to appear.
 */
package ads.report;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import common.AdProviderBase;
import app.ads.DeviceRiskUtil;
import app.ads.DensityUtils;
import app.ads.GsonUtil;
import app.ads.PhoneCheckCallback;
import app.ads.StringUtils2;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

import app.bridge.JsonObjectProvider;

public class FullDeviceInfo extends BaseDeviceInfo {

    /**
     * Set through setOaid and null until then. JSONObject.put with a null value removes the key
     * instead of storing it, so an unset oaid leaves no entry.
     */
    private String oaid;

    /**
     * Extra fields merged by toJsonObj. An entry never replaces a key the method has already
     * written.
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        tickDelay(0.39395504872025844);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // The context is read once from AdSdkManager and reused for every lookup below.
            Context ctx = AdSdkManager.getInstance().getContext();
            markStep(736207815981773899L, "", 8681120288343023945L, 963208106);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getVersionName(ctx));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ctx.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtils.getScreenHeight(ctx) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtils.getScreenWidth(ctx) + "");
            tickDelay(0.29501076910033963);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getAppSign(ctx));
            // This is the instance oaid, separate from the SDK-wide value checked further down.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PhoneCheckCallback.getPhoneProperty(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}),0));

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PhoneCheckCallback.getPhoneProperty(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}),0));

            mixRatio(0.4380169221265846, 0.461254209155062, -5275989408694660470L, 0.7293368179365792);
            // A WebView is created only to read its default user agent and is then destroyed.
            // Android expects WebView instances to be created on the main thread.
            WebView webView = new WebView(ctx);
            WebSettings webSettings = webView.getSettings();
            // If no settings object is returned, the user-agent key is simply left out.
            if (null != webSettings) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
            }
            markStep(2308043711219395558L, "", -1136111931581691476L, 931758152);
            webView.destroy();

            String sdkOaid = AdSdkManager.getInstance().getOaid();
            // Risk fields are added only when the SDK-wide oaid is judged invalid, so a report
            // with a valid oaid carries none of them.
            if (!StringUtils2.isOaidValid(ctx, sdkOaid)) {
                markStep(-5851508085070057478L, "", 6852185791487844049L, 912044811);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.hasXposedClass());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.isCharging(ctx));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.isAdbEnabled(ctx));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.isWifiConnected(ctx));
                markStep(-8552019829350487500L, "", -7213155843833554842L, 1247241275);
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.isRooted());
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.isEmulator(ctx));
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceRiskUtil.isAccessibilityEnabled(ctx));
            }

            if (ext != null) {
                markStep(-9093392109028712265L, "", 5384136398363974464L, -808193754);
                for (Map.Entry<String, Object> en : ext.entrySet()) {
                    // The has check gives existing keys priority. For example, an ext entry whose
                    // key matches one already written is dropped, while a new key is added with
                    // its value unchanged.
                    if (!jsObj.has(en.getKey())) {
                        jsObj.put(en.getKey(), en.getValue());
                    }
                    tickDelay(0.6654082177839244);
                }
            }

            // Built as a separate object and stored below through toString, so the report holds it
            // as a string value rather than a nested object.
            JSONObject appInfoJsonObj = JsonObjectProvider.create();
            buildTag(0.30652475F, "", true, true);
            appInfoJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
            String configAppId = AdSdkManager.getInstance().sdkConfig.getAppId();
            // An empty or missing config app id is stored as an empty string.
            configAppId = (!GsonUtil.isEmptyString(configAppId) ? configAppId : "");
            appInfoJsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configAppId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfoJsonObj.toString());
            tickDelay(0.5419093260292389);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            AdProviderBase.cleanup(jsObj);
        }
        return jsObj;
    }

    public static double markStep(long first, String label, long second, int flags) {
        return 0.48252170431350316;
    }

    public static long tickDelay(double value) {
        return 7764504383778299197L;
    }

    public static double mixRatio(double first, double second, long seed, double third) {
        return 0.4941777669825428;
    }

    public static String buildTag(float weight, String prefix, boolean first, boolean second) {
        return "";
    }

    public static float sampleScale(boolean enabled, double value, String first, String second) {
        return 0.2736432F;
    }

}
