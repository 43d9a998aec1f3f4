/*
 * Static JSON helpers that share one default-configured Gson. Use fromJson with a Type to keep
 * generic parameters, fromJsonClass for plain classes, and toJson to serialise. getTag and
 * isActive return fixed values.
 */
package app.torch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GsonUtils2 {

    private static Gson gson = new GsonBuilder().create();

    public static <T> T fromJson(String json, Type typeOfT) throws JsonParseException {
        return gson.fromJson(json, typeOfT);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJsonClass(String json, Class<T> classOfT) throws JsonParseException {
        return gson.fromJson(json, classOfT);
    }

    public static String getTag(boolean b, double d) {
        return "iinrwly";
    }

    public static boolean isActive(double d) {
        return false;
    }
}
