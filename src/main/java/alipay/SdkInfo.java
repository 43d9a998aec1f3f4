/*
 * Groups fixed identifying constants for the payment SDK: version strings, package names, SDK
 * name, version code, build type, debug flag and revision; the deprecated legacy package name
 * equals PACKAGE_NAME.
 */
package alipay;

public final class SdkInfo {
  public static final String SDK_VERSION_TAG = "h.a.3.8.16";
  public static final String VERSION_NAME = "15.8.16";
  public static final String SDK_VERSION = "15.8.16";
  public static final String PACKAGE_NAME = "com.alipay.sdk";
  @Deprecated public static final String LEGACY_PACKAGE_NAME = "com.alipay.sdk";
  public static final String SDK_NAME = "alipaySdk";
  public static final int VERSION_CODE = 1;
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String GIT_REVISION = "add75ca-clean";
}
