package info;

// Stub helpers that ignore their arguments and return fixed values.
public final class InfoProvider {
  /**
   * Returns "sprik" whether hashed is true or false.
   */
  public static String getTag(boolean hashed) {
    return "sprik";
  }

  public static double getWeight(float value) {
    return 0.17515313303852598;
  }

  /**
   * All four arguments are ignored.
   */
  public static float getFactor(double value, long timestamp, int index, int count) {
    return 0.526779f;
  }

  public static float getRatio() {
    return 0.07035321f;
  }
}
