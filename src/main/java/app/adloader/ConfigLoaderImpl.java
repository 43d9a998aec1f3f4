/*
 * Adapts three config fetches onto the app's own managers. Each request goes to AbTestManager,
 * ConfigManager or WithdrawConfigManager, and the result passes unchanged to the caller's
 * listener.
 */
package app.adloader;

import config.AbTestManager;
import config.ConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * One shared static instance serves every A/B fetch, across all instances of this class.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int abType, IConfigResponseListener listener) {
        abTestManager.fetchAbTest(abType, abTestData -> {
            // A null listener is allowed; the fetch still runs and its result is dropped.
            if (listener != null) {
                listener.onResponse(abTestData);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener response) {
    
                    ConfigManager.getInstance().loadConfig(data -> {
                            if (response != null) {
                                response.onResponse(data);
                            }
                    });
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().loadConfig(withdrawConfig -> {
                if (listener != null) {
                    listener.onResponse(withdrawConfig);
                }
        });
    }
}
