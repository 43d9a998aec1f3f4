package ad;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告展示时的现场信息 (事件上报的 collectInfo)：前台页面和展示渠道
 */
public final class OverlayManager {

    private OverlayManager() {
    }

    public static Map<String, Object> buildParams(Activity topActivity, String platform) {
        Map<String, Object> params = new HashMap<>();
        if (topActivity != null) {
            params.put("activity", topActivity.getClass().getName());
        }
        params.put("platform", platform);
        return params;
    }
}
