package app.config;

/**
 * Compile-time constants; changing one means rebuilding every class that inlines it.
 */
public final class AppConfig {
  // 版本名
  public static final String VERSION_NAME = "1.0";
  // 版本号
  public static final int VERSION_CODE = 1;
  // 包名
  public static final String PACKAGE_NAME = "com.volcengine.mars.utility";
  // 环境变量
  public static final String FLAVOR = "";
  // 是否调试模式
  public static final boolean DEBUG = false;
  // 构建类型，debug 或 release
  public static final String BUILD_TYPE = "release";

}
