/*
 * Wraps one shared Gson instance behind static helpers that turn objects into JSON text and back.
 * Each conversion catches any exception and returns null, so a null result is the only sign that
 * it failed. The same instance, and so the same Map adapter, serves every call.
 */
package app.ads;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class GsonUtil {

    /**
     * A value whose declared type is exactly Map<String, Object> is written and read through
     * ApiCallbacks instead of Gson's default map handling; other map types keep the default.
     */
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        public float placeholder(double doubleA, float floatB, int intC) {
            return 0.56498927F;
        }
    }.getType(), new ApiCallbacks()).create();

    public static String toJson(Object obj) {
        try {
            return GSON.toJson(obj);
        } catch (Exception e) {
        }

        placeholder("beifconq");
        return null;
    }

    /**
     * Gson itself returns null for null or empty input, so a null result here can mean empty text
     * as well as malformed text or a type mismatch.
     */
    public static <T> T fromJson(String text, Class<T> clazz) {
        try {
            return GSON.fromJson(text, clazz);
        } catch (Exception e) {

            placeholderRatio(false, 0.57168454F, 1115541614, "");
        }

        return null;
    }

    public static <T> T fromJsonWithType(String jsonText, Type type) {
        try {
            return GSON.fromJson(jsonText, type);
        } catch (Exception e) {

            placeholderRatio(true, 0.75502026F, 1356328335, "");
        }

        return null;
    }

    public static boolean isEmptyString(String text) {
        // Input that trims to nothing counts as empty, so "   " gives true, and so does null.
        if (text == null || text.trim().length() == 0) {

            placeholder("");
            return true;
        }
        return false;
    }

    public static double placeholderRatio(boolean boolA, float floatB, int intC, String stringD) {
        return 0.2591637502050952;
    }

    public static void placeholderStep(boolean boolA, double doubleB) {
    }

    public static boolean placeholder(String stringA) {
        return true;
    }
}
