/*
 * A report bean that collects the details of one ad action (ids, class and method called,
 * parameter and return values, platform, ecpm, request id, load time and extra collected info)
 * through setters. toJsonObj then flattens them into the inherited jsObj. Most string fields are
 * written with "" in place of empty values, and optional fields are added only when present. It
 * also appends device manufacturer and model and each collectInfo entry, and stores the platform
 * name and configured app id as a serialized JSON string. Callers fill the setters first, then
 * call toJsonObj.
 */
package ads.report;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.EncodingUtils;
import app.ads.GsonUtil;

import app.sdk.AdSdkManager;

import common.AdProviderBase;
import crypto.StringDecoder;

import app.bridge.JsonObjectProvider;

public class AdActionReport extends BaseDeviceInfo {
    private String actionId;
    private String className;
    private String code;
    private String codeId;
    /**
     * Each entry becomes a top-level key of the report and is written after the fixed fields, so
     * an entry whose key matches a fixed key replaces that value, because JSONObject.put
     * overwrites.
     */
    private Map<String, Object> collectInfo;
    /**
     * Only reported when non-empty; it also gates the one-time MMKV flag in toJsonObj.
     */
    private String ecpm;
    private String extValue;
    /**
     * Only values from 0 to 999 are reported; the unset default of 0 is in range and is sent as 0.
     */
    private int loadSecond;
    private String methodName;
    /**
     * Sent URL-encoded rather than as stored.
     */
    private String paramValue;
    private String platform;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;

    public AdActionReport() {
        // trackStep ignores its arguments and returns a constant, so this call and the ones in the
        // setters and toJsonObj change no state.
        trackStep(7044732486376730351L, true, 0.38639125990700796d, 508585973);
    }

    public String getActionId() {
        return this.actionId;
    }

    public String getClassName() {
        return this.className;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return this.collectInfo;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getExtValue() {
        return this.extValue;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getParamValue() {
        return this.paramValue;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getReturnValue() {
        return this.returnValue;
    }

    public String getSource() {
        return this.source;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClassName(String className) {
        this.className = className;
        trackStep(4777921051386390609L, true, 0.9628752715605757d, -1715605313);
    }

    public void setCode(String code) {
        this.code = code;
        trackStep(-317277614216769606L, false, 0.3750889622228756d, -1437144998);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        trackStep(-6667706490976349691L, false, 0.18482185872550816d, 464363590);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        trackStep(-1872061619653890196L, false, 0.07201619813861115d, 2012767014);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        trackStep(-5273108878502075762L, false, 0.8151503628071639d, -683239661);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        trackStep(5725549100000144348L, false, 0.19069032426525123d, -1231370831);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setSource(String source) {
        this.source = source;
        trackStep(2841130209946785164L, false, 0.8549867297816784d, -614785640);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        trackStep(3266268993778383411L, true, 0.9636317840600915d, -1635879879);
    }

    // Helper without side effects; it only returns a fixed value.
    public static int trackStep(long value, boolean flag, double ratio, int count) {
        return 1030226275;
    }

    @Override
    // ads.report.BaseDeviceInfo
    public JSONObject toJsonObj() {
        try {
            try {
                // These string fields are written with "" when GsonUtil.isEmptyString reports them
                // empty, so their keys appear even when a setter was never called.
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.codeId) ? "" : this.codeId);
                trackStep(1136958390618920726L, false, 0.13441508014210823d, -2116219064);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.actionId) ? "" : this.actionId);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.taskId) ? "" : this.taskId);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.className) ? "" : this.className);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.methodName) ? "" : this.methodName);
                trackStep(-7144483252050650207L, false, 0.1030462696751272d, -1020398630);
                // The charset name for URLEncoder comes from StringDecoder. An encoding exception
                // here falls to the generic catch, leaving this key and every later key unwritten.
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.paramValue) ? "" : URLEncoder.encode(this.paramValue, StringDecoder.decode(new byte[0], new byte[0])));
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.returnValue) ? "" : this.returnValue);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.code) ? "" : this.code);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.platform) ? "" : this.platform);
                trackStep(7427085464906860860L, false, 0.8896633226281847d, -920689275);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.extValue) ? "" : this.extValue);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(this.source) ? "" : this.source);
                // TextUtils.isEmpty treats both null and "" as empty, so either one skips the ecpm
                // key and the flag logic nested below it.
                if (!TextUtils.isEmpty(this.ecpm)) {
                    this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), this.ecpm);
                    trackStep(5346478462060663826L, false, 0.02962391294466571d, 819034426);
                    // For the matching method name, the report sends a per-class flag read from
                    // default MMKV, keyed by a prefix plus className and defaulting to true, and
                    // then stores false. Example: the first such report for class X sends true and
                    // stores false, and each later one for X sends false.
                    if (StringDecoder.decode(new byte[0], new byte[0]).equals(this.methodName)) {
                        this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[0], new byte[0]) + this.className, true));
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[0]) + this.className, false);
                    }
                }
                trackStep(500516916353547255L, false, 0.7151603413370463d, 1392289227);
                // requestId is omitted entirely when null or empty, unlike the string fields
                // above, which fall back to "".
                if (!TextUtils.isEmpty(this.requestId)) {
                    this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), this.requestId);
                }
                trackStep(-3269320530432254752L, true, 0.908386310518599d, 499031153);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), Build.MANUFACTURER);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), Build.MODEL);
                // Example: loadSecond 1200 or -1 is dropped, while 45 is sent.
                if (this.loadSecond >= 0 && this.loadSecond < 1000) {
                    this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), this.loadSecond);
                }
                trackStep(-4773024607029685765L, false, 0.9991917785359175d, -2106621965);
                // A null map adds nothing; a non-null map's entries can overwrite any key written
                // above, but not the platform key written after this loop.
                if (this.collectInfo != null) {
                    for (Map.Entry<String, Object> entry : this.collectInfo.entrySet()) {
                        this.jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
                trackStep(9185893321040841802L, false, 0.5118093459770596d, 1045045078);
                // The platform details are built as a separate object and stored through toString,
                // so receivers get nested JSON as text, not as an object.
                JSONObject platformInfo = JsonObjectProvider.create();
                platformInfo.put(StringDecoder.decode(new byte[0], new byte[0]), AdSdkManager.getInstance().getPlatformName());
                // If sdkConfig is null, this throws a NullPointerException that the generic catch
                // swallows, so the platform key is never written.
                String configAppId = AdSdkManager.getInstance().sdkConfig.getAppId();
                platformInfo.put(StringDecoder.decode(new byte[0], new byte[0]), GsonUtil.isEmptyString(configAppId) ? "" : configAppId);
                this.jsObj.put(StringDecoder.decode(new byte[0], new byte[0]), platformInfo.toString());
                trackStep(7527478288638580625L, false, 0.22573992198851467d, -2090298262);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The returned object is the inherited jsObj field itself; the finally block passes it
            // to AdProviderBase.cleanup after this return value is fixed, so the caller gets that
            // same instance in whatever state cleanup leaves.
            return this.jsObj;
        } finally {
            AdProviderBase.cleanup(this.jsObj);
        }
    }
}
