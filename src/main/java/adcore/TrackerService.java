package adcore;

import android.app.Activity;

/**
 * 弹窗广告页入口 (AdActivityLauncher): opens the pop-up ad screen for an ad code.
 */
public interface TrackerService {
    void open(Activity activity, String type);

    void openWithFlag(Activity activity, String type, boolean isTopOnADS);
}
