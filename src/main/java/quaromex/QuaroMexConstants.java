/*
 * Fixed package name, debug flag and build type for this package.
 */
package quaromex;

public final class QuaroMexConstants {
  public static final String packageName = "com.quaromex";
  public static final boolean debug = false;
  public static final String buildType = "release";
}
