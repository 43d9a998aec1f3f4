// Stands in for the notch-compat library's per-ROM screen interface (notch.StatusBarImpl; not on Maven Central):
// the members app.statusbar.StatusBarHelper calls.
package notch;

import android.app.Activity;
import android.view.Window;

public interface StatusBarImpl {
    boolean hasNotch(Window window);

    int getNotchHeight(Window window);

    /** Lays the window out into the cutout area. */
    void applyCutout(Activity activity);

    void applyPortrait(Activity activity, Callback callback);

    void applyWith(Activity activity, Callback callback);

    void applyNotch(Activity activity, Callback callback);

    void apply(Activity activity, Callback callback);
}
