/*
 * Static helpers that each return a fixed value, ignore their arguments and hold no state.
 */
package app.clip;

public final class ShapeUtils {
   public static boolean isEnabled() {
      return false;
   }

   public static double scaleFactor(boolean enabled, double ratio) {
      return 0.7296493434165486;
   }

   public static long encodeValue(float value) {
      return -833461088191878819L;
   }

   public static long defaultTimestamp() {
      return 1780250626074108642L;
   }
}
