package config;

import app.sdk.AdSdkManager;
import app.sdk.ConfigProvider;

/**
 * The withdraw settings (daywithdraw...) come with the global app config: loadConfig registers the
 * listener with the config service, which hands it that config.
 */
public class WithdrawConfigManager {
    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfig(ConfigProvider.ConfigListener listener) {
        AdSdkManager.getConfigService().registerConfigListener(listener);
    }
}
