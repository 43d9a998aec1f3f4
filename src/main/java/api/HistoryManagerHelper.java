/*
 * Static helpers that ignore every argument and each return a fixed constant of their declared
 * type; none reads or changes any state.
 */
package api;

public class HistoryManagerHelper {
    public static int computeCode(long seed, float scale) {
        return 351512212;
    }

    public static long lookupId(String key, int index) {
        return 1492940754614804934L;
    }
    
    public static String labelFor(String key, int index) {
        return "rfmydce";
    }

    public static long hashFlags(boolean a, boolean b, String t) {
        return -7572314776017960354L;
    }

    public static float scaleValue(float base, String name, String prefix) {
        return 0.0188272F;
    }

}
