// Stands in for Tencent MMKV (com.tencent:mmkv). The real AAR keeps its data through a native library
// (libmmkv.so) that cannot load on a JVM/Robolectric host, so this class keeps the same key-value
// store in one SharedPreferences file instead, with the members the app calls.
// The app never calls MMKV.initialize(); defaultMMKV() then uses the running Application.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;


public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static Context context() {
        if (appContext == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    appContext = app.getApplicationContext();
                }
            } catch (Exception ignored) {
            }
        }
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return appContext;
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV(context().getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, @Nullable String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return decode(key, defaultValue, Boolean.class);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return decode(key, defaultValue, Integer.class);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return decode(key, defaultValue, Long.class);
    }

    @Nullable
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return decode(key, defaultValue, String.class);
    }

    /** The value kept under key, or defaultValue when there is none or it was written as another type. */
    private <T> T decode(String key, T defaultValue, Class<T> type) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    // The SharedPreferences names the app also calls MMKV by; every write is applied at once, as MMKV does.

    @Nullable
    public String getString(String key, @Nullable String defValue) {
        return decodeString(key, defValue);
    }

    public MMKV putString(String key, @Nullable String value) {
        encode(key, value);
        return this;
    }
}
