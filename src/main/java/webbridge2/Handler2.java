/*
 * Handler contract: gets request parameters and a callback through which it replies.
 */
package webbridge2;

import java.util.Map;

public interface Handler2 {
    void handle(Map<String, Object> params, Callback callback);
}
