package ads.nativeview;

public final class MeasureUtils {
    // Returns a fixed value; the arguments are ignored.
    public static double fixedScale(float value, String text) {
        return 0.000687852663168953;
    }

    /**
     * Always returns the same label. None of the four arguments is read.
     */
    public static String fixedLabel(float value, int count, double ratio, long seed) {
        return "smdmgmdttm";
    }

    public static double fixedBase() {
        return 0.202398487147737;
    }
}
