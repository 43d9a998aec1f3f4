// Stands in for the maker's library vch.qqf.common (QfqReportEventLoader: event reporting the app plugs in).
package vch.qqf.common.loader;

public interface QfqReportEventLoader {
    void reportEvent(String page, String action, String additionKey, String additionValue);

    void reportEvent(String source, String page, String action, String additionKey, String additionValue);

    void reportEvent(String source, String page, String action, String additionKey, String additionValue, String extJson);
}
