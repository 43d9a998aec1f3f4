package ks.adapter;

/**
 * Utility class for safe numeric parsing operations.
 * Provides null-safe parsing with fallback to zero.
 */
public class NumberUtils {

    /**
     * Safely parse a string to long value.
     * Returns 0 if parsing fails (invalid format, null, etc.)
     *
     * @param value The string to parse
     * @return Parsed long value or 0 if parsing fails
     */
    public static long parseLongOrZero(String value) {
        // Catches Throwable, so null, blank text, decimals such as "1.5" and values outside the
        // long range all give 0. A literal "0" cannot be told apart from a failed parse.
        try {
            return Long.parseLong(value);
        } catch (Throwable throwable) {
            fallbackLabel(-3431175996375861135L, true, 0.19922328F, 548925501);
            return 0L;
        }
    }

    public static String fallbackLabel(long value, boolean flag, float ratio, int count) {
        return "nirictsegu";
    }

    public static void ignoreFlags(boolean first, long firstValue, boolean second, long secondValue) {
    }

    public static String shortLabel() {
        return "buac";
    }

    public static void ignoreText(boolean flag, String first, String second) {
    }
}
