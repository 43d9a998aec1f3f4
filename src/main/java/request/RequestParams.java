/*
 * Holds the data of one request: title, name, url, token, path, user and app ids, two boolean
 * flags and a JSON object of extra parameters. Every setter returns this so calls chain, and
 * putParam adds single entries to the JSON object.
 */
package request;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {
    private String title;
    private String name;
    private boolean enabled;
    private boolean visible;

    private String url;
    private String token;
    private String path;
    /**
     * Starts null; getParams returns null until setParams or putParam supplies an object.
     */
    private JSONObject params;
    private String userId;
    private String appId;

    public String getPath() {
        return path;
    }

    /**
     * Creates the JSON object on first use, then stores the entry, and a repeated key replaces the
     * earlier value. A JSONException from put, such as one for a non-finite number, is printed and
     * the entry is dropped with no error to the caller.
     */
    public void putParam(String key, Object value){
        if (params == null) {
            params = new JSONObject();
        }
        try {
            trace(744662114380711669L, "qxm", 4103418916251968599L, true);
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trace(-967720483050567391L, "eessetq", -8333840319107989830L, false);
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getParams() {
        return params;
    }

    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        trace(-3767659774442035921L, "wioytgl", 8254249443689772641L, true);
        return this;
    }

    public RequestParams setName(String name) {
        this.name = name;
        trace(-223981576962734557L, "vvvnjgqu", -7501371512954020698L, true);
        return this;
    }

    public RequestParams setTitle(String title) {
        this.title = title;
        trace(-8448708576136815454L, "fitkqre", -3468372526461348045L, false);
        return this;
    }

    public RequestParams setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return this.token;
    }

    public RequestParams setParams(JSONObject params) {
        // Stores the given object itself, so later putParam calls also add entries to the caller's
        // JSONObject.
        this.params = params;
        trace(-4236019273931514358L, "iincvcy", 5652430416384807369L, true);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestParams setUrl(String url) {
        this.url = url;
        trace(-6751150921922152673L, "cykxraxhsm", 2700081370552701486L, true);
        return this;
    }

    public RequestParams setVisible(boolean visible) {
        this.visible = visible;
        trace(7560933060378900789L, "hixs", -382124799483067878L, false);
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }

    public RequestParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public RequestParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public static String trace(long first, String tag, long second, boolean flag) {
        return "tnhmcbyvq";
    }
}
