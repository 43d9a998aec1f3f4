/*
 * Fills the inherited jsObj with basic device and app facts and returns it. These are the version
 * name, SDK level, package name, screen height and width, manufacturer, model and one phone
 * property. On any exception the stack trace is printed and the same jsObj is still returned,
 * possibly only partly filled. AdProviderBase.cleanup runs on it in every case before it is
 * returned.
 */
package ads.report;

import org.json.JSONException;
import org.json.JSONObject;

import common.AdProviderBase;
import app.ads.DensityUtils;
import app.ads.PhoneCheckCallback;
import app.ads.StringUtils2;

import app.sdk.AdSdkManager;

import crypto.StringDecoder;

public class BasicDeviceInfo extends BaseDeviceInfo {

    private String osversion;

    private String mac;

    private String packagename;

    private String screenwidth;

    private String screenheight;

    private String brand;

    private String model;

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            // The SDK level is turned into a string by concatenation, e.g. 33 is stored as "33".
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.SDK_INT + "");
            computeHash(497171959, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getContext().getPackageName());
            // Height is put before width, and both are converted to strings the same way as the
            // SDK level.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            toggleFlag(true);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            buildSignature(false, -4904611704147302138L, -6854922677467561030L);
            // The property name passed to PhoneCheckCallback.getPhoneProperty is itself a decoded
            // string, and the trailing 0 is passed through as given.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PhoneCheckCallback.getPhoneProperty(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}),0));
            padCode(0.36321366F);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success or failure, so cleanup sees jsObj in whatever state the try block
            // left it.
            AdProviderBase.cleanup(jsObj);
        }
        return jsObj;
    }

    public static int computeHash(int seed, String input) {
        return -821782459;
    }

    public static String formatValue(int index, double value) {
        return "";
    }

    public static long toggleFlag(boolean enabled) {
        return 888597116367493116L;
    }

    public static String buildSignature(boolean flag, long first, long second) {
        return "";
    }

    public static String padCode(float value) {
        return "";
    }

}
