// Stand-in for the GroMore SDK (com.bytedance.msdk): no network; loads a blank ad.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Init starts the local config's custom networks; startUp marks the config loaded; waiting callbacks hear it on the
 * main looper.
 */
public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static boolean configLoaded;

    public static void init(Context context, GMAdConfig adConfig) {
        initCustomAdn(context, adConfig.getCustomLocalConfig());
    }

    /**
     * The local config names custom networks as {"custom_adn": [{"class_name", "app_id", "app_key"}]}:
     * each named GMCustomAdapterConfiguration is built by reflection and asked to initialise its network.
     */
    private static void initCustomAdn(Context context, JSONObject localConfig) {
        JSONArray adns = localConfig == null ? null : localConfig.optJSONArray("custom_adn");
        for (int i = 0; adns != null && i < adns.length(); i++) {
            JSONObject adn = adns.optJSONObject(i);
            if (adn == null) {
                continue;
            }
            try {
                GMCustomAdapterConfiguration configuration = (GMCustomAdapterConfiguration)
                        Class.forName(adn.optString("class_name")).getDeclaredConstructor().newInstance();
                configuration.initializeADN(context,
                        new GMCustomInitConfig(adn.optString("app_id"), adn.optString("app_key")), new HashMap<>());
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("GMMediationAdSdk", "custom adn " + adn.optString("class_name"), e);
            }
        }
    }

    public static void startUp() {
        configLoaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<GMSettingConfigCallback> waiting;
            synchronized (CALLBACKS) {
                waiting = new ArrayList<>(CALLBACKS);
            }
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }

    public static String getSdkVersion() {
        return "0";
    }
}
