package app.checkin;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import app.ui.StatusBarProvider;
import app.utils.ScreenUtils2;

/**
 * The app's status-bar provider: the system status-bar height, and whether the activity draws under
 * the status bar (translucent status or a layout-fullscreen decor view).
 */
public class CheckinData implements StatusBarProvider {

    @Override
    public int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    @Override
    public boolean isImmersiveMode(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        int flags = activity.getWindow().getAttributes().flags;
        int uiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (uiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }
}
