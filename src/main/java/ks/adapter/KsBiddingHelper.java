/*
 * Reads a bidding-result map from an ad slot's parameters and later pushes its win and loss prices
 * onto a KS ad object by reflection. The constructor captures the map once. sendBidResult reads
 * from it, and saveAdReference writes the ad back into that same map, so any other holder of the
 * map sees the ad. Without a map, both public methods return early.
 */
package ks.adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 快手出价工具
 */
public class KsBiddingHelper {

    /**
     * Null when the slot has no params, no "biddingResult" entry, or an entry that is not a Map;
     * callers check for null before reading it.
     */
    private final Map<String, Object> biddingResult;

    public static final String TAG = "Adapter_ks";

    public KsBiddingHelper(GMAdSlotBase slot) {
        checkpoint();
        Map<String, Object> result = null;

        try {
            Map<String, Object> params = slot.getParams();
            if (params != null) {
                // Unchecked cast: a value that is not a Map throws ClassCastException, which is
                // caught below and leaves the result null.
                result = (Map<String, Object>) params.get("biddingResult");
            }
            checkpoint();
        } catch (Throwable throwable) {
            // 读取参数失败时不使用竞价结果
        }

        this.biddingResult = result;
        String initMessage = "ks helper init:" + (biddingResult != null);
    }

    /**
     * Parses the value's text as a double and truncates toward zero, so "12.9" gives 12; a missing
     * or unparseable value gives 0. Callers must ensure biddingResult is non-null first.
     */
    private int getBidValue(String key) {
        Object value = biddingResult.get(key);
        checkpoint();
        if (value != null) {
            try {
                return (int) Double.parseDouble(value.toString());
            } catch (Throwable throwable) {
                checkpoint();
            }
        }
        return 0;
    }

    /**
     * 将竞价结果传递给快手的SDK
     * */
    public void sendBidResult(Object ad) {
        if (ad == null || biddingResult == null || biddingResult.isEmpty()) {
            checkpoint();
            return;
        }

        try {
            final int winBid = getBidValue("winBidding");
            checkpoint();
            final int lossBid = getBidValue("lossBidding");

            Class adClass = ad.getClass();
            // 通过反射调用广告对象的 setBidEcpm(long, long)
            Method method = adClass.getDeclaredMethod("setBidEcpm", long.class, long.class);
            method.invoke(ad, winBid, lossBid);
        } catch (Throwable throwable) {
            String message = "ks bid error:" + throwable;
            return;
        }

        checkpoint();
    }

    public void saveAdReference(BaseKSAd ad) {
        if (ad == null || biddingResult == null) {
            return;
        }

        biddingResult.put("ks_ad", ad);

        checkpoint();
    }

    public static void checkpoint() {
    }
}
