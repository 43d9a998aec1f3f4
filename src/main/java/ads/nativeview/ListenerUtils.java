package ads.nativeview;

public final class ListenerUtils {
    // Returns a fixed value; the arguments are ignored.
    public static String fixedText(boolean flag, long first, long second) {
        return "mrhlux";
    }

    /**
     * Does nothing with the listener. Null is accepted, and nothing is ever called back.
     */
    public static void registerAdListener(AdResponseListener listener) {
    }
}
