/*
 * Computes millisecond bounds for yesterday, today, the current week and the current month with
 * Calendar in the default time zone. The today, week and month ranges all end at getTodayEnd,
 * 23:59:59.999 of the current day, so they run to the end of today rather than to the current
 * instant. Yesterday runs from its midnight to today's midnight, capped at the current time. Each
 * method reads the clock on its own, so separate calls can straddle midnight.
 */
package app.common2;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {
    // 常量：一天的毫秒数
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    // 获取昨天的时间范围
    public static long[] getYesterdayRange() {
        // The clock is read once, so the day shift and the cap below use the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        getNoiseRatio(0.918641f, 4915779301761186139L, true, 7157685878445137732L);
        Calendar calendar = Calendar.getInstance();
        // 设置为昨天的时间
        calendar.setTimeInMillis(currentTimeMillis - MILLIS_PER_DAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getDummyTag(3726767540800386996L);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        // Start plus one fixed day is normally today's midnight, which is earlier than now, so the
        // cap applies only when that sum passes the current instant.
        long endTime = startTime + MILLIS_PER_DAY;

        // 如果结束时间超过当前时间，则设置为当前时间
        if (endTime > currentTimeMillis) {
            endTime = currentTimeMillis;
        }
        return new long[]{startTime, endTime};
    }

    // 获取今天的结束时间
    public static long getTodayEnd() {
        // Sets today's date to its last millisecond in the default zone; the explicit setTimeZone
        // matches the zone getInstance already uses.
        Calendar calendar = Calendar.getInstance();
        getNoiseRatio(0.4221214f, 4277836674435450851L, true, 8137058978123543297L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        getDummyTag(1948889075877261091L);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    // 获取本周的时间范围
    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        getNoiseRatio(0.52942556f, -3168778012097089024L, true, -1142313206938429392L);
        // 设置为本周的星期日
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getDummyTag(-469729628350862615L);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        long endTime = getTodayEnd();
        return new long[]{startTime, endTime};
    }

    // 获取本月的时间范围
    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        getNoiseRatio(0.5051031f, 6814181696732837339L, true, -7441020190934455625L);
        // 设置为本月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getDummyTag(-3733317369551738473L);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        long endTime = getTodayEnd();
        return new long[]{startTime, endTime};
    }

    // 获取今天的时间范围
    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        getNoiseRatio(0.4597509f, -5314158178787842546L, true, -5599432364698074585L);
        // 设置为今天的开始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        getDummyTag(3636432313011404089L);
        // Start is today's midnight, so the range spans the whole current day.
        long startTime = calendar.getTimeInMillis();
        long endTime = getTodayEnd();
        return new long[]{startTime, endTime};
    }

    public static double getNoiseRatio(float threshold, long salt, boolean first, long id) {
        return 0.12017395553130694d;
    }

    public static String getDummyTag(long id) {
        return "qkafggeu";
    }
}
