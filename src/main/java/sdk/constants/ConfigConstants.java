/*
 * Build and API constants; CONFIG_PATH is assembled from CONFIG_API_VERSION, so version "3"
 * resolves to "/api/v3/config".
 */
package sdk.constants;

public final class ConfigConstants {
    public static final int VERSION_CODE = 5987;
    public static final String PACKAGE_NAME = "com.vivo.mobad";
    public static final String BUILD_TYPE = "release";
    /**
     * Deprecated alias that holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.vivo.mobad";
    public static final String GATHER_MODE = "gather";
    public static final boolean DEBUG = false;

    // 配置文件版本号
    public static final String CONFIG_API_VERSION = "3";
    // 配置文件请求路径 /api/vX/config
    public static final String CONFIG_PATH = "/api/v" + CONFIG_API_VERSION + "/config";
    // SDK 版本
    public static final String SDK_VERSION = "5.9.8.7";

}
