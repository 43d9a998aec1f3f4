/*
 * Holds fixed build metadata constants; setScale does nothing, and getRate and getLabel return
 * fixed values whatever they are given.
 */
package adapter;

public final class GdtAdapterInfo {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.5";
  public static final String PACKAGE_NAME = "com.example.gdt_adapter";

  public static void setScale(float scale) {
  }

  public static double getRate() {
    return 0.6053493931190214d;
  }

  public static String getLabel(int t) {
    return "fliiwme";
  }
}
