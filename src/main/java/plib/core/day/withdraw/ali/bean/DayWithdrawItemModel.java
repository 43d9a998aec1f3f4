/*
 * Gson-mapped, serializable model for one day's entry in the withdrawal schedule. It holds the
 * reward amount, a withdrawal state code with its text, a display coin value, and an additional
 * string that DayWithdrawDialog sends back when it requests that day's withdrawal.
 * DayWithdrawDialog only allows a withdrawal when the state code is 3.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {
    @SerializedName("coin")
    public double coin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("additional")
    public String additional;

    public String getDisplayCoin() {
        // Strips trailing zeros and avoids scientific notation, so 2.50 shows as "2.5" and 10.0 as
        // "10" rather than "1E+1".
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static long computeSeed(String label, float first, float second) {
        return 5560320457689763232L;
    }

    public static int computeCode(int first, int second, String label, String source) {
        return 806901681;
    }

    public static float computeScale(String label, long seed, int count, float ratio) {
        return 0.55535185F;
    }

    public static float computeFactor(boolean first, float ratio, boolean second, int count) {
        return 0.21219677F;
    }

    public static void logValues(double first, double second, long seed, String label) {}

}
