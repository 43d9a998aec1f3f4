// Stands in for the maker's library vch.qqf.common (QfqStringUtil: Gson JSON, format, empty checks).
package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** Returns "" for null or when the object cannot be written. */
    public static String toJson(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return GSON.toJson(value);
        } catch (Exception e) {
            return "";
        }
    }

    /** Returns null for empty or malformed JSON. */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
