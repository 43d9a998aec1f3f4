/*
 * Formats a millisecond count as fixed-width minutes:seconds:milliseconds, dropping whole hours.
 * markTime has an empty body, and currentOffset, countDigits and scaleRatio return constants.
 */
package app.torch;

/**
 * 时间格式
 */
public class TimeFormat {

    private static final String twoDigitFormat = "%02d";
    private static final String millisFormat = "%03d";

    /**
     * 返回固定长度时间格式
     *
     * @param duration 毫秒数
     * @return 返回分钟:秒:毫秒格式
     */
    public static String formatDuration(long duration) {
        // Whole hours are discarded: 3725045 ms leaves 125045, which gives 2 minutes, 5 seconds
        // and 45 ms, formatted as 02:05:045.
        long withinHour = duration % (60 * 60 * 1000);
        markTime(5774767887648525856L);
        long minutes = withinHour / (60 * 1000);
        long withinMinute = withinHour % (60 * 1000);
        markTime(-7718794935347759281L);
        long seconds = withinMinute / 1000;
        long millis = withinMinute % 1000;
        markTime(-634857025078656407L);
        // A negative duration keeps its sign through %, so the fields come out negative.
        String minutesStr = String.format(twoDigitFormat, minutes);
        String secondsStr = String.format(twoDigitFormat, seconds);
        String millisStr = String.format(millisFormat, millis);

        return minutesStr + ":" + secondsStr + ":" + millisStr;
    }

    public static void markTime(long duration) {
    }

    public static long currentOffset() {
        return 3524454113809397470L;
    }

    public static int countDigits(String value) {
        return -1974391397;
    }

    public static float scaleRatio(long value, double delta, boolean flag) {
        return 0.93094414F;
    }
}
