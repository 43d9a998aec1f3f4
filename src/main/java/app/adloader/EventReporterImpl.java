/*
 * Funnels every reportEvent overload into ConfigStore.reportEvent, filling the missing source and
 * extension JSON with null.
 */
package app.adloader;

import app.bridge.ConfigStore;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporterImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String page, String action, String additionKey, String additionValue) {
        // The five-argument overload then adds a null extJson, so this call reaches ConfigStore
        // with both source and extJson null.
        reportEvent(null, page, action, additionKey, additionValue);
    }


    @Override
    public void reportEvent(String source, String page, String action, String additionKey, String additionValue) {
        ConfigStore.reportEvent(source, page, action, additionKey, additionValue, null);
    }

    @Override
    public void reportEvent(String source, String page, String action, String additionKey, String additionValue, String extJson) {
        ConfigStore.reportEvent(source, page, action, additionKey, additionValue, extJson);
    }
}
