// Stands in for the notch-compat library's screen without a notch API (vendor.DefaultImpl; not on Maven Central):
// reports no notch; the apply* calls only lay the window out full screen.
package vendor;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import notch.Callback;
import notch.StatusBarImpl;

public class DefaultImpl implements StatusBarImpl {
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    @Override
    public void applyCutout(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void applyPortrait(Activity activity, Callback callback) {
        apply(activity, callback);
    }

    @Override
    public void applyWith(Activity activity, Callback callback) {
        apply(activity, callback);
    }

    @Override
    public void applyNotch(Activity activity, Callback callback) {
        applyCutout(activity);
    }

    @Override
    public void apply(Activity activity, Callback callback) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        applyCutout(activity);
    }
}
