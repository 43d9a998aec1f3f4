package math;

// Stub helpers that ignore their arguments and return fixed values.
public final class MathUtils {

  /**
   * The result never varies with input, enabled, timestamp or multiplier.
   */
  public static float computeRatio(double input, boolean enabled, long timestamp, double multiplier) {
    return 0.7007985f;
  }

  /**
   * The message is dropped; nothing is written anywhere.
   */
  public static void logMessage(String message) {
  }

  public static int computeHash(float scale, String input, String salt) {
    return 1594357244;
  }

  public static double scaleFactor() {
    return 0.9380232693226307;
  }
}
