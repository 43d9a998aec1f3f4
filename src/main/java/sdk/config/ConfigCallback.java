/*
 * Callback interface through which ConfigManager hands a loaded RemoteConfig back to its caller.
 */
package sdk.config;

import qfq.config.model.RemoteConfig;

public interface ConfigCallback {

    void onConfigLoaded(RemoteConfig config);
}
