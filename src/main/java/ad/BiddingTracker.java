package ad;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 每个 GroMore 广告对象的竞价结果：load 时作为 slot 的 extra 交给各自定义渠道 (winBidding / lossBidding,
 * 渠道适配器读它并把落选的广告对象存回去)；展示后按实际展示价格更新
 */
public final class BiddingTracker {

    private static final Map<Object, BiddingTracker> TRACKERS = new WeakHashMap<>();
    private static final Map<Object, GMBaseAd> LOADERS = new WeakHashMap<>();

    private final Map<String, Object> params = new HashMap<>();

    private BiddingTracker() {
    }

    public static synchronized BiddingTracker forAd(Object ad) {
        BiddingTracker tracker = TRACKERS.get(ad);
        if (tracker == null) {
            tracker = new BiddingTracker();
            TRACKERS.put(ad, tracker);
        }
        return tracker;
    }

    /** 信息流: 加载出的单条广告对应的加载器 */
    public static synchronized void putAd(Object ad, GMBaseAd loader) {
        LOADERS.put(ad, loader);
    }

    public static synchronized GMBaseAd getAd(Object ad) {
        return LOADERS.get(ad);
    }

    public static synchronized void removeAd(Object ad) {
        LOADERS.remove(ad);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** 最优价为胜出价, 缓存中其余出价里最高的为落选价 */
    public void updateFromEcpm(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        double win = best == null ? 0 : parse(best.getPreEcpm());
        double loss = 0;
        if (cacheList != null) {
            for (GMAdEcpmInfo info : cacheList) {
                if (info == null || info == best) {
                    continue;
                }
                double price = parse(info.getPreEcpm());
                if (price > loss && price <= win) {
                    loss = price;
                }
            }
        }
        params.put("winBidding", win);
        params.put("lossBidding", loss);
    }

    /** 展示后: 实际展示的价格即胜出价 */
    public void reportLoss(String ecpm) {
        if (ecpm != null) {
            params.put("winBidding", parse(ecpm));
        }
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
