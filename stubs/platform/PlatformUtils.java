// Stands in for the notch-compat library's status-bar utility (platform.PlatformUtils; not on Maven Central):
// the members app.statusbar.StatusBarHelper uses.
package platform;

import android.content.Context;

public class PlatformUtils {
    /** Whether full-screen modes keep the navigation bar shown; set by StatusBarHelper. */
    public static boolean enabled;

    /** System status_bar_height dimen in px, 0 if absent. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
