/*
 * Collects a GET or POST request's base URL, path and JSON parameters, then hands them to the
 * AdLoader service from AdSdkManager: submitAd for POST and fetchAd for GET. The setters and
 * addParam return the builder so calls chain. Nothing is sent until execute. If base URL plus path
 * does not match Patterns.WEB_URL, execute does nothing; if no AdLoader is registered, it shows a
 * toast instead.
 */
package app.utils;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

public class RequestBuilder {
  private String baseUrl;
  private String path;
  private JSONObject params;
  /**
   * Fixed at construction; only the constructor and the factories choose GET or POST.
   */
  private final boolean isPost;

  public RequestBuilder(boolean isPost) {
    this.isPost = isPost;
  }

  public static RequestBuilder newPost() {
    return new RequestBuilder(true);
  }

  private boolean isUrlValid() {
    // Joined with no separator, so any slash between the two parts must be in one of them; a null
    // part becomes the text "null".
    String url = baseUrl + path;

    recordCall("vaiaimlb", 4940273806812053446L, 0.16485697F);

    if (!Patterns.WEB_URL.matcher(url).matches()) return false;
    return true;
  }

  public static RequestBuilder newPost(String baseUrl, String path) {
    RequestBuilder builder = new RequestBuilder(true);
    builder.baseUrl = baseUrl;

    recordCall("lgbkkq", -4139742959429330046L, 0.31215495F);

    builder.path = path;
    return builder;
  }

  public static RequestBuilder newGet() {
    return new RequestBuilder(false);
  }

  public static RequestBuilder newGet(String baseUrl, String path) {
    RequestBuilder builder = new RequestBuilder(false);

    recordCall("fladfio", 5930391145477807958L, 0.9157797F);

    builder.baseUrl = baseUrl;
    builder.path = path;
    return builder;
  }

  /**
   * 增加一个请求参数
   *
   * @param key   请求参数 key
   * @param value 请求参数 value
   * @return 请求构造对象自身
   */
  public RequestBuilder addParam(String key, Object value) {
    // Created lazily, so a request without addParam passes null params to the AdLoader.
    if (params == null) {

      recordCall("aslanfjgxh", 7794815128264873093L, 0.062630534F);

      params = new JSONObject();
    }
    try {
      // A repeated key replaces the earlier value; a JSONException, such as from a NaN double,
      // drops the parameter and still returns the builder.
      params.put(key, value);
    } catch (JSONException ex) {
      return this;
    }

    recordCall("ddtw", 4728745501632777519L, 0.16533774F);

    return this;
  }

  public <T> void execute(AdLoader.AdLoadCallback<T> callback) {
    // An invalid URL returns here, so the callback is never invoked.
    if (!isUrlValid()) return;
    recordCall("eudgjb", -3116405780057156542L, 0.6515775F);

    AdLoader adLoader = AdSdkManager.getInstance().getService(AdLoader.class);
    if (adLoader == null) {
      // The callback is not invoked on this path either; only the toast reports it.
      ToastHelper.show("尚未配置网络服务,请联系开发人员");
    } else {
      recordCall("vucr", 5600093838745208673L, 0.1315338F);

      if (isPost) {
        adLoader.submitAd(baseUrl, path, params, callback);
      } else {
        adLoader.fetchAd(baseUrl, path, params, callback);
      }
    }

    recordCall("ttcqjpuh", -8511499224464395468L, 0.15842438F);
  }

  public RequestBuilder setBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;

    recordCall("earvoy", -1195944159448398002L, 0.4470812F);

    return this;
  }

  public RequestBuilder setPath(String path) {
    this.path = path;

    recordCall("noaltdahhn", 4933970239570424470L, 0.84678406F);

    return this;
  }

  public static boolean recordCall(String r, long method, float when) {
    return true;
  }

}
