package app.api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * Volley JSON 请求: 请求体是调用方给的字符串 (RequestClient 先加密), 响应解析为 JSONObject。
 */
public class JsonBodyRequest extends JsonRequest<JSONObject> {

    public JsonBodyRequest(int method, String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    /**
     * 没有请求体时为 GET, 否则 POST
     */
    public JsonBodyRequest(String url, String body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(body == null ? Method.GET : Method.POST, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
