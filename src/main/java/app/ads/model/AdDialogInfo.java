/*
 * Holds the content of an ad dialog: two text lines, an optional ad configuration and an optional
 * icon. jsonToObject fills these fields from a JSON object, and every key it uses comes from a
 * StringDecoder.decode call rather than a literal. The nested types also implement Serializable,
 * so serializing a dialog includes its config and icon. The static helpers return fixed values and
 * ignore their arguments, and jsonToObject discards their results.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

import crypto.StringDecoder;

public class AdDialogInfo implements Serializable {

    public String text1;
    public String text2;
    public AdConfig adConfig;
    public Icon icon;

    /**
     * jsonToObject creates this whenever the config entry is a JSON object, even an empty one. A
     * non-null adConfig may therefore still hold time 0, adCode null and adType 0.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static void clearAdConfig() {
        }

        public static int getAdPriority(double ratio, String label) {
            return 960216504;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static String buildIconPath(int index, boolean flag, int count, boolean enabled) {
            return "";
        }

        public static double computeIconScale(String name, double ratio, String tag) {
            return 0.7520290551007192;
        }

        public static void setIconFlags(int flags, long start, long end) {
        }

        public static void updateIconState(float alpha, String state, long time) {
        }

        public static long getIconSeed(double ratio) {
            return 6453394125157959363L;
        }
    }

    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static double getTextRatio(double ratio, String label, long seed) {
            return 0.8351851239808473;
        }

        public static double getTextSpacing(long seed) {
            return 0.12408351763597647;
        }

        public static void resetTextStyle(long seed) {
        }

    }

    public static long getBaseTimestamp() {
        return -3262844557911139335L;
    }

    /**
     * Each field is written only when its key is present. Reusing an instance keeps the old values
     * for absent keys, while a present nested object replaces adConfig or icon with a new
     * instance. A null argument throws NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject dialogJsonObject) {
        if (dialogJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText();
            text1 = dialogJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (dialogJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            resolveLabel(0.7986335233844986, false);
            text2 = dialogJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (dialogJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not a JSON object, such as a string or
            // number, and adConfig then keeps its previous value.
            JSONObject adConfigJsonJSONObject = dialogJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigJsonJSONObject != null) {
                emptyText();
                adConfig = new AdConfig();
                if (adConfigJsonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt coerces numeric strings, so "15" becomes 15, and a value it cannot
                    // read as a number becomes 0.
                    adConfig.time = adConfigJsonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                getBaseTimestamp();
                if (adConfigJsonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfigJsonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (adConfigJsonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    resolveLabel(0.1940462264926942, true);
                    adConfig.adType = adConfigJsonJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (dialogJsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getBaseTimestamp();
            JSONObject iconJsonJSONObject = dialogJsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, an Icon is built only when the nested object also holds the URL
            // key. An icon object without that key leaves icon unchanged.
            if (iconJsonJSONObject != null && iconJsonJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconJsonJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String emptyText() {
        return "";
    }

    public static String resolveLabel(double ratio, boolean flag) {
        return "tati";
    }
}
