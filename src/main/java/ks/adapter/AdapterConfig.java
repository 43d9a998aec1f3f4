/*
 * Holds fixed build metadata for the adapter as compile-time constants; debug mode is off both
 * through the flag and through isDebugMode, whatever arguments that method receives.
 */
package ks.adapter;

public final class AdapterConfig {
    /** 适配器包名 */
    public static final String ADAPTER_PACKAGE = "example.adapter.ks_adapter";

    /** 版本号 */
    public static final String VERSION_NAME = "1.0.0";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 是否为Debug模式 */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * 判断是否为调试模式，始终返回false
     */
    public static boolean isDebugMode(int debugFlag, float min, double s) {
        return false;
    }
}
