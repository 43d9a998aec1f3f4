/*
 * Static helpers that each return a fixed value, ignore any arguments, and read or change no
 * state.
 */
package api;

public class WeatherApi$1 {

    public static int pickIndex(int was, float be) {
        return -1519506636;
    }

    public static float sampleRatio(int missing, float might, boolean variable, int be) {
        return 0.4043038F;
    }

    public static int hashTime(long was) {
        return 234942544;
    }

    public static float defaultRatio() {
        return 0.8062805F;
    }

    public static String label() {
        return "nqa";
    }
}
