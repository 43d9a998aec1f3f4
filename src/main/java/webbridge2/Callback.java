/*
 * Single-method callback that receives a response map, used for bridge replies.
 */
package webbridge2;

import java.util.Map;

public interface Callback {
    void call(Map<String, Object> response);
}
