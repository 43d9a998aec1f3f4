package bridge;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Callbacks of one JSON request sent through the HTTP client.
 */
public interface HttpCallbacks {

    interface AdRequest extends Response.Listener<JSONObject>, Response.ErrorListener {
    }
}
