package ads.nativeview;

public final class RewardUtils {
    // Returns a fixed value; the arguments are ignored.
    public static long fixedValue(long first, long second) {
        return -5481873166759114366L;
    }

    public static float fixedRatio() {
        return 0.7699468F;
    }

    /**
     * Does nothing. The delegate is never called, so null is accepted.
     */
    public static void notifyVideoResult(VideoResponseListener delegate) {
    }

}
