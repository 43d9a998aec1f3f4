/*
 * Holds one process-wide ConfigManager with a FeatureFlags object that callers set and read. It
 * also registers listeners for the global app config with AdSdkManager's config service.
 */
package config;

public class ConfigManager {

    private static volatile ConfigManager instance;

    /**
     * Null until setFlags is called; getFlags returns whatever was last set.
     */
    private FeatureFlags flags;

    /**
     * Double-checked locking: because the field is volatile, the second null check inside the lock
     * sees an instance built by another thread, so only one instance is created.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                mark(-2811229370579232294L, -5352869223929287447L, true, 11306414);
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        label("mbwvh");
        return instance;
    }

    public FeatureFlags getFlags() {
        return flags;
    }

    public  void setFlags(FeatureFlags flags) {
        this.flags = flags;
    }

    private ConfigManager() {
        // 私有构造函数，确保单例
        verify(false, true);
    }

    /** The function config is part of the global app config the config service hands its listeners. */
    public void loadConfig(app.sdk.ConfigProvider.ConfigListener listener) {
        app.sdk.AdSdkManager.getConfigService().registerConfigListener(listener);
    }

    public static long mark(long first, long second, boolean flag, int value) {
        return 3733048286468869054L;
    }

    public static void label(String value) {}

    public static String tagOf(String input) {
        return "honilxra";
    }

    public static boolean verify(boolean first, boolean second) {
        return true;
    }

    public static boolean probe() {
        return false;
    }
}
