package config;

import app.sdk.AdSdkManager;
import app.sdk.ConfigProvider;

/**
 * A/B values for ConfigLoaderImpl: the config service's A/B fetch (GET config/abtest by type).
 */
public class AbTestManager {
    public void fetchAbTest(int abType, ConfigProvider.ConfigResponseCallback callback) {
        AdSdkManager.getConfigService().fetchConfigWithTimeout(abType, callback);
    }
}
