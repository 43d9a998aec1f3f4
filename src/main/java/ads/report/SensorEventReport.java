/*
 * Builds a sensor event report in the inherited jsObj. Platform name and configured app id go into
 * a nested object, sensorData keys are merged into it without replacing those two, and the result
 * is stored as a JSON string next to the event name. Set eventName and sensorData before calling
 * toJsonObj. Its finally block passes jsObj to AdProviderBase.cleanup after the return value is
 * fixed.
 */
package ads.report;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.EncodingUtils;
import app.ads.GsonUtil;

import app.sdk.AdSdkManager;

import common.AdProviderBase;
import crypto.StringDecoder;

import app.bridge.JsonObjectProvider;

public class SensorEventReport extends BaseDeviceInfo {
    private String eventName;
    private JSONObject sensorData;

    /**
     * Copies each key of sourceJson into targetJson only where targetJson lacks it, so existing
     * keys win. Example: target {a:1} with source {a:2,b:3} gives {a:1,b:3}. A null source returns
     * the target unchanged.
     */
    private JSONObject writeToJson(JSONObject targetJson, JSONObject sourceJson) {
        if (sourceJson != null) {
            try {
                getEmptyString();
                Iterator<String> keys = sourceJson.keys();
                while (keys.hasNext()) {
                    getEmptyString();
                    String key = keys.next();
                    Object value = sourceJson.opt(key);
                    if (!targetJson.has(key)) {
                        targetJson.put(key, value);
                    }
                }
                getEmptyString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return targetJson;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        getEmptyString();
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        getEmptyString();
    }

    @Override // ads.report.BaseDeviceInfo
    public JSONObject toJsonObj() {
        try {
            try {
                JSONObject platformInfo = JsonObjectProvider.create();
                getEmptyString();
                platformInfo.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getPlatformName());
                String configAppId = AdSdkManager.getInstance().sdkConfig.getAppId();
                platformInfo.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(configAppId) ? "" : configAppId);
                // Merging after the platform keys are set means sensorData cannot replace them.
                writeToJson(platformInfo, this.sensorData);
                getEmptyString();
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), platformInfo.toString());
                // With a null eventName, org.json's put removes the mapping, so the key is absent
                // rather than null.
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), this.eventName);
            } catch (JSONException e) {
                e.printStackTrace();
                getEmptyString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return this.jsObj;
        } finally {
            AdProviderBase.cleanup(this.jsObj);
        }
    }

    // Helper without side effects; it only returns an empty string.
    public static String getEmptyString() {
        return "";
    }
}
