package api;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.widget.IdentifyAppWidget;
import app.dialog3.AppWidgetTipDialog;

import callback.CloseCallback;

/**
 * Keeps one dialog instance and reuses it across showTip calls.
 */
public class AppWidgetTipManager {
    private AppWidgetTipDialog tipDialog;

    public AppWidgetTipManager(AppWidgetTipManagerHelper helper){
    	this();
    }
    public static AppWidgetTipManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static AppWidgetTipManager instance = new AppWidgetTipManager(null);

        private SingletonHolder() {}

        public static AppWidgetTipManager getInstance() {
            return instance;
        }

        public static float defaultScale() {
            return 0.106763184F;
        }

        public static float blend(double first, boolean flag, double second, double third) {
            return 0.44518507F;
        }

        public static double ratio(long seed, float scale, int count, boolean flag) {
            return 0.5304609693980513;
        }

        public static String label() {
            return "ltk";
        }

        public static float factor(long seed, boolean flag) {
            return 0.18933177F;
        }
    }

    /**
     * A null context counts as the widget being present, so no tip is shown.
     */
    private boolean hasWidgetPermission(Context context){
        if (context == null){
            return true;
        }
        return IdentifyAppWidget.isWidgetAdded(context);
    }

    /**
     * 显示开启小部件弹窗！
     * @param fragmentManager
     */
    public void showTip(Context context,FragmentManager fragmentManager, CloseCallback closeCallback) {
        // Each early exit still calls the optional closeCallback so the caller's flow can
        // continue.
        if (fragmentManager == null){
            if (closeCallback != null) {
                closeCallback.close();
            }
            return;
        }

        if (context == null){
            if (closeCallback != null) {
                closeCallback.close();
            }
            return;
        }

        if (RomUtils.isVivo() || RomUtils.isXiaomi()){// vivo和小米品牌的手机不显示小部件提示
            if (closeCallback != null) {
                closeCallback.close();
            }
            return;
        }

        boolean hasPermission = hasWidgetPermission(context);
        // When the widget is already added, nothing is shown and closeCallback is never called.
        if (!hasPermission) {
            if (tipDialog == null) {
                tipDialog = new AppWidgetTipDialog();
            }
            // The callback is replaced before the destroyed check, so it changes even when the
            // dialog is not shown. A destroyed FragmentManager returns without calling
            // closeCallback.
            tipDialog.setListener(closeCallback);
            if (fragmentManager.isDestroyed()) return;
            // Keeps the same dialog instance from being shown again while it is still attached.
            if (!tipDialog.isAdded()) {
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
    }

    private AppWidgetTipManager() {
    }

    public static long baseValue() {
        return -1874930082323151275L;
    }

    public static int combine(float scale, int code, long seed) {
        return -1302576807;
    }
}
