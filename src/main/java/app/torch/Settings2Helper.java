/*
 * Static helpers that ignore their arguments and return fixed values; Settings2's public
 * constructor takes an instance but never uses it.
 */
package app.torch;

@SuppressWarnings("unused")
public class Settings2Helper {

    public static double scale(int value, double lo, int hi) {
        return 0.4706284899715799;
    }

    public static double normalize(double value) {
        return 0.3665007924408519;
    }

    public static boolean isValid(String str, int radix, long delay, double timeout) {
        return true;
    }

    public static String describe(float val, long precision, float probability, long dur) {
        return "tnldnbbr";
    }
}
