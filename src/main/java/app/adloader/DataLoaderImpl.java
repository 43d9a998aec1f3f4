/*
 * Answers the data interface with the stored config string and fixed false flags for manual ads
 * and install expiry.
 */
package app.adloader;

import app.bridge.ConfigStore;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * 数据接口实现类
 */
public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return ConfigStore.getConfig();
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }
}
