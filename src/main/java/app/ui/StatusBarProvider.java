package app.ui;

import android.app.Activity;

/**
 * Supplies status-bar facts to ScreenUtils2 (set once by the application).
 */
public interface StatusBarProvider {
    int getStatusBarHeight(Activity activity);

    boolean isImmersiveMode(Activity activity);
}
