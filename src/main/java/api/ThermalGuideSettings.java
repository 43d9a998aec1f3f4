/*
 * Keeps an MMKV flag for whether the thermal-image guide still needs to be shown, and opens
 * ThermalImageActivity, clearing that flag as it does.
 */
package api;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.history.tip.ThermalImageActivity;

/**
 * 描述: 状态管理单例
 */
public class ThermalGuideSettings {

    public static ThermalGuideSettings getInstance() {
        return ThermalGuideSettings.SingletonHolder.getInstance();
    }

    public boolean isShowThermalGuide() {
        // Defaults to true, so the guide counts as unseen until openThermalGuide first stores
        // false.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    /**
     * 打开拍热成像引导界面
     */
    public void openThermalGuide(Context context, boolean needLoadInterAd) {
       // A null context returns before the flag is cleared, so the guide stays pending.
       if (context == null) {
            return;
       }
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
    }

    private ThermalGuideSettings() {

    }

    public static class SingletonHolder {
        private static ThermalGuideSettings INSTANCE = new ThermalGuideSettings();

        private SingletonHolder() {
        }

        public static ThermalGuideSettings getInstance() {
            return INSTANCE;
        }
    }

}
