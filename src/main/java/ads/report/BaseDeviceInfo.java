/*
 * Base for device-report payloads. The constructor creates the shared jsObj and puts the default
 * locale's country and language into it. Each subclass's toJsonObj then adds its own fields to
 * that same object and returns it. Keys come from StringDecoder.decode rather than from literals.
 * A private helper builds a separate object of app and SDK identifiers read from AdSdkManager.
 */
package ads.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.GsonUtil;
import app.ads.StringUtils2;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

public abstract class BaseDeviceInfo {
    /**
     * Public and mutable, and subclasses write into it directly, so calling toJsonObj twice on one
     * instance rewrites the same keys in the same object rather than starting fresh.
     */
    public JSONObject jsObj;

    public BaseDeviceInfo() {
        nextSeed();
        jsObj = new JSONObject();
        // If either put throws, the constructor returns early with whatever was already stored, so
        // jsObj is never null but may hold only the country.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception ignore) {
            return;
        }
        logEvent(false, -8519435310784592002L);
    }

    /**
     * Builds a new object instead of reusing jsObj. Values that GsonUtil.isEmptyString judges
     * empty are stored as an empty string, so these keys get a string value.
     */
    private JSONObject toGeneralJsonObj() {
        JSONObject generalObj = new JSONObject();
        try {
            logEvent(false, 3970117846574663885L);
            // getPackageName is called twice, once for the emptiness check and once for the stored
            // value; the lines below follow the same pattern.
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtil.isEmptyString(AdSdkManager.getInstance().getApplication().getPackageName()) ? "" : AdSdkManager.getInstance().getApplication().getPackageName());
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtil.isEmptyString(AdSdkManager.getInstance().getAppId()) ? "" : AdSdkManager.getInstance().getAppId());
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtil.isEmptyString(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtil.isEmptyString(StringUtils2.getAppName(AdSdkManager.getInstance().getContext())) ? "" : StringUtils2.getAppName(AdSdkManager.getInstance().getContext()));
            logEvent(true, 7498717634042789671L);
            // The platform name is stored exactly as returned, without the emptiness check used
            // for the identifiers above.
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getPlatformName());
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (!GsonUtil.isEmptyString(AdSdkManager.getInstance().getDeviceId()) ? AdSdkManager.getInstance().getDeviceId() : ""));
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            generalObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException ignore) {
            return generalObj;
        }
        logEvent(false, -1355734498833677465L);
        return generalObj;
    }

    public abstract JSONObject toJsonObj();

    public static long nextSeed() {
        return -2906489640721431204L;
    }

    public static String emptyTag() {
        return "";
    }

    public static float scaleFactor(int first, int second) {
        return 0.5416435F;
    }

    public static void logEvent(boolean flag, long value) {
    }

    public static void reportError(String message, boolean fatal, int code) {

    }
}
