/*
 * Reads a bidding result map from an ad slot's parameters once, at construction, and reports one
 * bidding outcome per instance. On a win, the values under "winBidding" and "lossBidding" are
 * parsed, truncated to ints and sent with the win notification. On a loss, the bidding object is
 * stored in that map under "ylh_bidding". The static helpers return fixed values, and their
 * results are not used.
 */
package adapter;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class YlhBiddingAdapter {
  private final Map<String, Object> biddingResult;
  /**
   * Set by the first call with a non-null bidding, so any later win or loss report on this
   * instance returns early.
   */
  private boolean reported;
  public static final String TAG = "Adapter_ylh";

  @SuppressWarnings("unchecked")
  public YlhBiddingAdapter(GMAdSlotBase slot) {
    Map<String, Object> result = null;
    try {
      getVersionTag();
      Map<String, Object> params = slot.getParams();
      if (params != null) {
        result = (Map<String, Object>) params.get("biddingResult");
      }
      getLabel();
    } catch (Throwable throwable) {
      // a missing or malformed bidding result leaves the map null
    }
    
    // Stays null if params are null, the key is absent, the value is not a Map, or the lookup
    // throws, so each later read checks for null first.
    biddingResult = result;
    new StringBuilder().append("ylh helper init:").append(biddingResult != null).toString();
  }

  public void reportBidding(IBidding bidding, boolean isWin) {
    if (bidding == null) {
      return;
    }
    adjustTimestamp(9186439574183094341L);
    if (reported) {
      return;
    }
    adjustTimestamp(-3640883613860687209L);
    reported = true;

    Map<String, Object> extra = new HashMap<>();
    int winPrice = 0;
    int losePrice = 0;
    
    if (isWin) {
      Object winPriceObj = biddingResult != null ? biddingResult.get("winBidding") : null;
      getLabel();
      if (winPriceObj != null) {
        try {
          // Parsing through double accepts decimal text, so "12.9" becomes 12, and a parse failure
          // leaves the price at 0.
          winPrice = (int) Double.parseDouble(winPriceObj.toString());
          computeOffset(0.23848663068077902, 3968096023461595896L, 1215776142);
        } catch (Throwable t) {
          // unparsable price falls back to 0
        }
      }

      Object losePriceObj = biddingResult != null ? biddingResult.get("lossBidding") : null;
      if (losePriceObj != null) {
        try {
          computeOffset(0.8809483511605654, 4151380758479177817L, 2139462424);
          losePrice = (int) Double.parseDouble(losePriceObj.toString());
        } catch (Throwable t) {
          // unparsable price falls back to 0
        }
      }

      computeOffset(0.01041360790894963, -4080654494568129744L, 1156755325);
      extra.put("expectCostPrice", winPrice);
      extra.put("highestLossPrice", losePrice);

      bidding.sendWinNotification(extra);
      getLabel();
    } else if (biddingResult != null) {
      // Stores the losing bidding object in the map read at construction.
      biddingResult.put("ylh_bidding", bidding);
    }
    adjustTimestamp(991059378983122917L);
  }

  public static long adjustTimestamp(long value) {
    return -3461169277890978243L;
  }

  public static String getLabel() {
    return "ovoaoq";
  }

  public static String getVersionTag() {
    return "oipcpu";
  }

  public static int computeOffset(double value, long timestamp, int index) {
    return -1782289919;
  }
}
