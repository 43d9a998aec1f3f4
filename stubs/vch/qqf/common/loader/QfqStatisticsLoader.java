// Stands in for the maker's library vch.qqf.common (QfqStatisticsLoader: statistics sending the app plugs in).
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
