package ad;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告类型记下上一次展示的渠道和价格；下一次同类型请求的百度选项把它们作为自定义参数带上
 */
public final class AdPlatformHelper {

    private static final Map<Integer, String[]> LAST_SHOWN = new HashMap<>();

    private AdPlatformHelper() {
    }

    public static synchronized GMAdSlotBaiduOption getBaiduOption(int type) {
        BaiduRequestParameters parameters = new BaiduRequestParameters();
        String[] last = LAST_SHOWN.get(type);
        if (last != null) {
            if (last[0] != null) parameters.getExtras().put("platform", last[0]);
            if (last[1] != null) parameters.getExtras().put("ecpm", last[1]);
        }
        return new GMAdSlotBaiduOption.Builder().setBaiduRequestParameters(parameters).build();
    }

    public static synchronized void reportPlatform(int type, String platform, String ecpm) {
        LAST_SHOWN.put(type, new String[]{platform, ecpm});
    }
}
