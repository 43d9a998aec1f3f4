/*
 * Serializable Gson model for the whole schedule, passed to DayWithdrawDialog as the "dayWithdraw"
 * intent extra: the day entries in order, the current day, and a flag that lets a one-coin reward
 * skip the ad video.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
    @SerializedName("currentDay")
    public int currentDay;
    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    public static String formatValue(float value) {
        return "kpyacg";
    }

    public static boolean matches(String text) {
        return false;
    }

    public static double computeRatio(int first, int second, long seed, double base) {
        return 0.5624467671277777;
    }

    public static double parseRatio(String text) {
        return 0.43414696655389196;
    }

}
