/*
 * Computes millisecond boundaries for days and for month-long periods that start on a chosen day
 * of the month, and formats and parses dates and durations. The period methods build Calendars in
 * the default time zone and shift them with lenient month and day arithmetic. They can then snap
 * the start to 00:00:00.000 and the end to 23:59:59.999 through setToDayStart and setToDayEnd.
 * getPeriodOfDayInMonth finds the period that contains a date, and getLastPeriodOf finds the one
 * that ends just before it; the Today and Date wrappers always ask for the snapping. Each call
 * creates its own Calendar or SimpleDateFormat, and only constant fields are shared.
 */
package app.utils;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Midnight at the start of the current day in the default time zone, in epoch milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 设置 Calendar 为指定日期内最开始的时间，如 09:00:00.000 则会设为 00:00:00.000
     *
     * @param calendar 需要设置的Calendar
     */
    public static void setToDayStart(Calendar calendar) {
        // Only the time fields change and the date fields are kept, so the result stays on the
        // same calendar day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 格式化一段秒数，格式为 分:秒
     *
     * @param seconds 要进行格式化的秒数
     * @return 返回格式化后的字符串
     */
    public static String formatDuration(long seconds) {
        // Negative input is shown as 00:00. Minutes are not wrapped into hours, so 3725 seconds
        // gives 62:05.
        if (seconds < 0) {
            seconds = 0;
        }
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d", min, sec);
    }


    /**
     * 返回当天的时间跨度
     *
     * @param dayOfMonth 月中天
     */
    public static long[] getPeriodOfToday(@IntRange(from = 1, to = 31) int dayOfMonth) {
        return getPeriodOfDate(new Date(), dayOfMonth);
    }

    public static long[] getPeriodOfDate(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        return getPeriodOfDayInMonth(date, dayOfMonth, true);
    }

    public static void setToDayEnd(Calendar calendar) {
        // Sets the last millisecond of the day, so an inclusive end bound covers the whole day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }


    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();// 取得系统日期:
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToDayEnd(calendar);
        return calendar.getTimeInMillis();
    }


    public static long[] getLastPeriod(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        return getLastPeriodOf(date, dayOfMonth, true);
    }

    public static long[] getLastPeriodOfToday(@IntRange(from = 1, to = 31) int dayOfMonth) {
        return getLastPeriod(new Date(), dayOfMonth);
    }

    public static long[] getMonthToNow() {
        long now = System.currentTimeMillis();
        Calendar begin = Calendar.getInstance();
        // Only the day and time fields are reset, so begin is midnight on the 1st of the current
        // month; the end is the instant captured above.
        begin.set(Calendar.DAY_OF_MONTH, 1);
        begin.set(Calendar.HOUR_OF_DAY, 0);
        begin.set(Calendar.MINUTE, 0);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        return new long[]{begin.getTimeInMillis(), now};
    }

    public static long[] getDefaultMonthSpan(
            @IntRange(from = Calendar.JANUARY + 1, to = Calendar.DECEMBER + 1) int month,
            @IntRange(from = 1, to = 31) int day) {
        return getMonthSpan(month, day, true);
    }

    /**
     * 获取指定月份开始和结束天的跨度，如 1月10 到 2月9，月份从 1 开始
     *
     * @param month 月份,从 1开始
     * @param day   天
     * @param dayTime true 时间时分秒也会被设置
     */
    public static long[] getMonthSpan(
            @IntRange(from = Calendar.JANUARY + 1, to = Calendar.DECEMBER + 1) int month,
            @IntRange(from = 1, to = 31) int day, boolean dayTime) {
        // 获取指定月
        final Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the month is changed so that switching to a shorter month
        // cannot overflow; with a current day of 31 and month 2, the date would otherwise roll
        // into month 3.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);

        // 计算该月起始时间，若指定的天数大于该月天数，则往后推到下月1号
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(calendar.getTimeInMillis());
        // If day is past the target month's length, the start moves to the 1st of the following
        // month, since the day is still 1 here. For month 2 in a 28-day year with day 30, the
        // start is the 1st of month 3.
        if (day > calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarStart.add(Calendar.MONTH, 1);
        } else {
            calendarStart.set(Calendar.DAY_OF_MONTH, day);
        }

        // 计算该月结束时间，下个月再减一天
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(calendar.getTime());
        // calendarEnd is now the 1st of the month after the target month.
        calendarEnd.add(Calendar.MONTH, 1);
        // 特殊条件，当天数比下个月的天数大时，把 date设为最大date
        if (day > calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // With day 1 this sets day 0, which the lenient Calendar resolves to the last day of
            // the target month. For month 1 and day 10, the span runs from the 10th of month 1 to
            // the 9th of month 2.
            calendarEnd.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        // When dayTime is false, both ends keep the current time of day taken from
        // Calendar.getInstance().
        if (dayTime) {
            setToDayStart(calendarStart);
            setToDayEnd(calendarEnd);
        }

        return new long[]{calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()};
    }

    /**
     * 返回指定时间 在上/本月的时间跨度
     *
     * @param date       参照的日期
     * @param dayOfMonth 天，如 1 为每月 1号，如果天数超过当月最大天数，则提前到当月最后一天
     */
    public static long[] getPeriodOfDayInMonth(Date date,
                                               @IntRange(from = 1, to = 31) int dayOfMonth,
                                               boolean withHms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        Calendar startC = Calendar.getInstance();
        Calendar endC = Calendar.getInstance();
        int currentDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Checks whether this month's period day has already been reached. For example, reference
        // day 15 and dayOfMonth 10 give a period from the 10th of this month to the 9th of the
        // next month.
        if (dayOfMonth <= currentDayOfMonth) {
            calendar.set(Calendar.DATE, dayOfMonth);
            startC.setTime(calendar.getTime());

            endC.setTime(calendar.getTime());
            // Adding a month to a day past the next month's length clamps to that month's last
            // day, and the maxDay check then keeps it there instead of stepping back one day.
            endC.add(Calendar.MONTH, 1);
            int maxDay = endC.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDay < dayOfMonth) {
                endC.set(Calendar.DATE, maxDay);
            } else {
                endC.add(Calendar.DATE, -1);
            }
        } else {
            // The period day is not yet reached this month, so the period ends on the day before
            // dayOfMonth, or on the month's last day if dayOfMonth is past it. dayOfMonth is at
            // least 2 here, so dayOfMonth - 1 never becomes 0.
            endC.setTime(calendar.getTime());
            int maxDayOfMonth = endC.getActualMaximum(Calendar.DAY_OF_MONTH);
            endC.set(Calendar.DATE, maxDayOfMonth >= dayOfMonth ? (dayOfMonth - 1) : maxDayOfMonth);

            startC.setTime(endC.getTime());
            startC.add(Calendar.MONTH, -1);
            // If the previous month is too short to hold dayOfMonth, the start becomes the 1st of
            // the end's month. For example, reference day 5 of a 31-day month that follows a
            // 28-day month, with dayOfMonth 31, gives day 1 to day 30.
            if (startC.getActualMaximum(Calendar.DAY_OF_MONTH) < dayOfMonth) {
                startC.add(Calendar.MONTH, 1);
                startC.set(Calendar.DATE, 1);
            } else {
                startC.set(Calendar.DATE, dayOfMonth);
            }
        }

        // Without withHms, both bounds keep the time of day of date.
        if (withHms) {
            setToDayStart(startC);
            setToDayEnd(endC);
        }
        return new long[]{startC.getTimeInMillis(), endC.getTimeInMillis()};
    }

    /**
     * 返回指定时间的上个时间跨度
     *
     * @param toDate     参照的日期
     * @param dayOfMonth 天，如 1 为每月 1号，如果天数超过当月最大天数，则提前到当月最后一天
     */
    public static long[] getLastPeriodOf(Date toDate,
                                         @IntRange(from = 1, to = 31) int dayOfMonth,
                                         boolean withHms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate);

        Calendar startC = Calendar.getInstance();
        Calendar endC = Calendar.getInstance();

        int currentDayOfMonth = calendar.get(Calendar.DATE);
        // Finds the end of the previous period. If today is the period day, the end is yesterday.
        // If today is past it, the end is the day before dayOfMonth this month, and day 0 rolls
        // back to the previous month's last day. Otherwise the end falls in the previous month.
        if (currentDayOfMonth == dayOfMonth) {
            // 今天恰巧是 dayOfMonth
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDayOfMonth > dayOfMonth) {
            // date 在 dayOfMonth后，即date天数大于 dayOfMonth
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        } else {
            // date 在 dayOfMonth前
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Day 1 is set before stepping back a month so the day cannot overflow. The end then
            // becomes the day before dayOfMonth in that month, or that month's last day if
            // dayOfMonth is past its length.
            calendar.add(Calendar.MONTH, -1);
            int maxDayOfPrevMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, (dayOfMonth > maxDayOfPrevMonth) ? maxDayOfPrevMonth : dayOfMonth - 1);
        }

        // 该月完成结束日期
        endC.setTime(calendar.getTime());

        // 该月开始日期
        startC.setTime(calendar.getTime());
        // The start is dayOfMonth in the month before the end, or the 1st of the end's month when
        // that month is too short. For example, reference day 15 and dayOfMonth 10 give an end on
        // the 9th and a start on the 10th of the previous month.
        startC.add(Calendar.MONTH, -1);
        if (dayOfMonth > startC.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startC.set(Calendar.DAY_OF_MONTH, 1);
            startC.add(Calendar.MONTH, 1);
        } else {
            startC.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        if (withHms) {
            setToDayStart(startC);
            setToDayEnd(endC);
        }

        return new long[]{startC.getTimeInMillis(), endC.getTimeInMillis()};

    }

    public static boolean isSameDay(long time1, long time2) {
        // Both instants are printed as year-month-day in the default time zone, so equal strings
        // mean the same local calendar day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time1).equals(sdf.format(time2));
    }


    /**
     * 格式化指定的日期对象
     */
    public static String formatDate(Date date, String pattern) {
        if (date != null) {
            // Locale.CHINA fixes the language of any month or weekday names in the pattern; a null
            // date gives an empty string.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } else {
            return "";
        }
    }

    /**
     * 解析字符串为指定格式的日期对象
     */
    public static Date parseDate(String pattern, String date) {
        Date result = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Every 'T' is replaced by a space, so a value with a T separator parses with a
            // space-separated pattern such as DATE_TIME_PATTERN. Only a ParseException is caught;
            // it is printed and the method returns null.
            result = format.parse(date.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 根据预设格式返回当前日期
     */
    public static String formatNow(String pattern) {
        // A null or empty pattern falls back to DATE_TIME_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

}
