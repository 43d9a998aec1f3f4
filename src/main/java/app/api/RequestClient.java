package app.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import ad.model.AdModel;
import ads.report.AdActionReport;
import ads.report.FullDeviceInfo;
import ads.report.SensorEventReport;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.ads.EncodingUtils;
import app.ads.StringUtils2;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ads.AesCipher;
import app.ads.GsonUtil;

import app.sdk.AdSdkManager;


import app.bridge.JsonObjectProvider;
import app.bridge.ConfigStore;

import app.user.ApiUrls;
import crypto.StringDecoder;

public class RequestClient {
    private static RequestClient instance = new RequestClient();
    private RequestQueue queue;

    private RequestClient() {
        tick();
        queue = Volley.newRequestQueue(AdSdkManager.getInstance().getContext().getApplicationContext(), new HurlStack(ApiUrls::route));
    }

    private String getSecureUrlPrefix() {
        String disabledPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.7302931f, "", "");
        return (AdSdkManager.getInstance().sdkConfig == null || !AdSdkManager.getInstance().sdkConfig.isEnabled()) ? disabledPrefix : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getUrlPrefix() {
        String disabledPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        tick();
        String prefix = (AdSdkManager.getInstance().sdkConfig == null || !AdSdkManager.getInstance().sdkConfig.isEnabled()) ? disabledPrefix : StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.6538849f, "", "");
        return prefix;
    }

    public static RequestClient getInstance() {
        return instance;
    }

    public void postCmepgData(AdActionReport adActionReport, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        postJson(getDefaultUrlPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{}), adActionReport.toJsonObj(), jsonCallback, errorListener);
    }

    public void postLodgumData(FullDeviceInfo fullDeviceInfo, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        postJson(getDefaultUrlPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{}), fullDeviceInfo.toJsonObj(), jsonCallback, errorListener);
        tick();
    }

    public void fetchConfig(Response.Listener<JSONObject> jsonCallback) {
        getInstance().sendGet(getSecureUrlPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonCallback, new Response.ErrorListener() {
            public static String sentinelStringNoArgs() {
                return "";
            }

            public static long sentinelLongNoArgs() {
                return 3577698294290756502L;
            }

            public static long sentinelLong(float f, int i, long j) {
                return 3541188145362259476L;
            }

            public static String sentinelString() {
                return "";
            }

            public static int sentinelInt(double d, int i) {
                return 916320803;
            }

            @Override
            public void onErrorResponse(VolleyError networkError) {
            }
        });
        tick();
    }

    public void postSecurityToken(SecurityToken securityToken, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            trace(0.4913274f, "", "");
            if (securityToken != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
            trace(0.91019046f, "", "");
        } catch (Exception unused) {
        }
        postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, jsonCallback, errorListener);
    }

    public String postSync(String url, String body) {
        try {
            if (TextUtils.isEmpty(body)) {
                tick();
                body = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject params = new JSONObject(body);
            EncodingUtils.normalizeParams(params);
            tick();
            String plain = params.toString();
            String payload = shouldEncrypt(url) ? AesCipher.encrypt(plain) : plain;
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            trace(0.1066488f, "", "");
            JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, url, payload, future, future);
            queue.add(request);
            try {
                JSONObject response = future.get();
                trace(0.12917984f, "", "");
                return response.toString();
            } catch (Throwable e) {
                System.out.println();
            }
        } catch (Throwable e) {
            System.out.println();
            return null;
        }
        tick();
        return null;
    }

    private String getDefaultUrlPrefix() {
        String disabledPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.2978152f, "", "");
        String prefix = (AdSdkManager.getInstance().sdkConfig == null || !AdSdkManager.getInstance().sdkConfig.isEnabled()) ? disabledPrefix : StringDecoder.decode(new byte[]{}, new byte[]{});
        tick();
        return prefix;
    }

    public void postRecord(AdModel adModel, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), GsonUtil.toJson(adModel));
            tick();
        } catch (Exception unused) {
        }
        postJson(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, jsonCallback, errorListener);
    }

    public void sendGet(String baseUrl, String path, JSONObject params, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        if (StringUtils2.isNullOrEmpty(baseUrl)) {
            baseUrl = getDefaultUrlPrefix();
        } else {
            tick();
        }
        StringBuilder sb = new StringBuilder();
        trace(0.9286695f, "", "");
        if (params == null) {
            params = new JSONObject();
        }
        tick();
        EncodingUtils.normalizeParams(params);
        try {
            Iterator<String> keys = params.keys();
            while (true) {
                tick();
                if (!keys.hasNext()) {
                    break;
                }
                String key = keys.next();
                String value = params.getString(key);
                if (!(StringUtils2.isNullOrEmpty(key) || StringUtils2.isNullOrEmpty(value))) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(key);
                    tick();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            tick();
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        JsonBodyRequest request = new JsonBodyRequest(baseUrl + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null, jsonCallback, errorListener);
        queue.add(request);
        tick();
    }

    public void sendSignedRequest(String field1, String field2, boolean alternatePath, String field3, String field4, int number, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        String payload = EncodingUtils.buildUrl(field1, field2, field3, field4, number);
        String baseUrl;
        if (AdSdkManager.getInstance().isDebugMode()) {
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            trace(0.14568788f, "", "");
            baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (shouldEncrypt(baseUrl)) {
            trace(0.44996363f, "", "");
            payload = AesCipher.encrypt(payload);
        }
        String path = alternatePath
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        trace(0.96384543f, "", "");
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, baseUrl + path, payload, jsonCallback, errorListener);
        queue.add(request);
    }

    public void postPayload(SensorEventReport sensorEventReport, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        postJson(getSecureUrlPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", sensorEventReport.toJsonObj(), jsonCallback, errorListener);
        tick();
    }

    public String fetchUrlSync(String url) {
        Uri uri;
        JSONObject params = new JSONObject();
        try {
            tick();
            uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        } catch (Throwable unused) {
            return null;
        }
        trace(0.49402386f, "", "");
        RequestFuture<String> future = RequestFuture.newFuture();
        trace(0.9036014f, "", "");
        EncodingUtils.normalizeParams(params);
        try {
            Uri.Builder builder = uri.buildUpon().clearQuery();
            trace(0.76227814f, "", "");
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = params.getString(key);
                tick();
                if (!StringUtils2.isNullOrEmpty(key) && !StringUtils2.isNullOrEmpty(value)) {
                    builder.appendQueryParameter(key, value);
                }
            }
            tick();
            uri = builder.build();
        } catch (Throwable unused) {
        }
        trace(0.50386256f, "", "");
        StringRequest request = new StringRequest(uri.toString(), future, future);
        queue.add(request);
        try {
            return future.get();
        } catch (Throwable unused) {
            trace(0.16792923f, "", "");
            return null;
        }
    }

    public void sendDeviceInfo() {
        if (AdSdkManager.getInstance().isDebugMode()) {
            trace(0.17910457f, "", "");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            trace(0.1968233f, "", "");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject json = JsonObjectProvider.getJson();
            tick();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigStore.getStoredValue());
            trace(0.49656868f, "", "");
        } catch (Exception unused) {
        }
        getInstance().postJson(StringDecoder.decode(new byte[]{}, new byte[]{}), "", params, response -> {}, error -> {});
        tick();
    }

    public void sendDeviceReport(String path, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        Context context = AdSdkManager.getInstance().getContext();
        tick();
        JSONObject params = new JSONObject();
        StringBuilder sb = new StringBuilder();
        try {
            tick();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getNetworkType(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getCarrier(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            tick();
            EncodingUtils.addCommonParams(params);
            try {
                trace(0.46257544f, "", "");
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = params.getString(key);
                    tick();
                    if (!StringUtils2.isNullOrEmpty(key) && !StringUtils2.isNullOrEmpty(value)) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(key);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tick();
                        sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                trace(0.48975593f, "", "");
                e.printStackTrace();
            }
            if (sb.length() > 0) {
                trace(0.9072895f, "", "");
                sb.deleteCharAt(0);
            }
            tick();
        } catch (JSONException unused) {
        }
        String url = getDefaultUrlPrefix() + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
        tick();
        JsonBodyRequest request = new JsonBodyRequest(url, null, jsonCallback, errorListener);
        queue.add(request);
    }

    public void fetchDefault(Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        JsonBodyRequest request = new JsonBodyRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonCallback, errorListener);
        tick();
        queue.add(request);
    }

    public void reportEvent(int type, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        if (type <= 5 && type >= 1) {
            trace(0.5187837f, "", "");
            JSONObject params = new JSONObject();
            String id = QfqPreferencesUtil.getString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (GsonUtil.isEmptyString(id)) {
                id = StringUtils2.generateId();
                trace(0.5696686f, "", "");
                Context context = AdSdkManager.getInstance().getContext();
                QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
            try {
                trace(0.42899f, "", "");
                if (type == 1) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                } else {
                    trace(0.35857618f, "", "");
                    if (type == 2) {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    } else {
                        tick();
                        if (type == 3) {
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (type == 4) {
                            trace(0.86551946f, "", "");
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (type == 5) {
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } catch (Exception e) {
                tick();
                e.printStackTrace();
            }
            StringBuilder sb = new StringBuilder();
            tick();
            EncodingUtils.normalizeParams(params);
            try {
                Iterator<String> keys = params.keys();
                while (true) {
                    tick();
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    String value = params.getString(key);
                    if (!StringUtils2.isNullOrEmpty(key) && !StringUtils2.isNullOrEmpty(value)) {
                        tick();
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(key);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    trace(0.68571407f, "", "");
                }
            } catch (JSONException e) {
                e.getStackTrace();
                trace(0.1789186f, "", "");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(0);
            }
            trace(0.013984263f, "", "");
            JsonBodyRequest request = new JsonBodyRequest(getUrlPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null, jsonCallback, errorListener);
            queue.add(request);
        }
    }

    public void postRequest(String path, JSONObject params, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        postToHost(StringDecoder.decode(new byte[]{}, new byte[]{}), path, params, jsonCallback, errorListener);
        tick();
    }

    public boolean shouldEncrypt(String url) {
        if (TextUtils.isEmpty(url)) {
            tick();
            return false;
        }
        // Hosts whose requests are sent unencrypted
        List<String> hosts = Arrays.asList(new String[]{});
        try {
            URL parsed = new URL(url);
            trace(0.8240125f, "", "");
            String host = parsed.getHost();
            for (int i = 0; i < hosts.size(); i++) {
                if (host.contains(hosts.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return true;
        }
        trace(0.98554075f, "", "");
        return true;
    }

    public void postJson(String baseUrl, String path, JSONObject params, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        if (params == null) {
            params = new JSONObject();
        }
        trace(0.08453143f, "", "");
        EncodingUtils.normalizeParams(params);
        if (StringUtils2.isNullOrEmpty(baseUrl)) {
            trace(0.7419338f, "", "");
            baseUrl = getDefaultUrlPrefix();
        }
        String payload = params.toString();
        if (shouldEncrypt(baseUrl)) {
            tick();
            payload = AesCipher.encrypt(params.toString());
        }
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.POST, baseUrl + path, payload, jsonCallback, errorListener);
        tick();
        queue.add(request);
    }

    public void putJson(String baseUrl, String path, JSONObject params, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        if (params == null) {
            params = new JSONObject();
        }
        tick();
        EncodingUtils.normalizeParams(params);
        if (StringUtils2.isNullOrEmpty(baseUrl)) {
            tick();
            baseUrl = getDefaultUrlPrefix();
        }
        tick();
        String plain = params.toString();
        String payload = shouldEncrypt(baseUrl) ? AesCipher.encrypt(params.toString()) : plain;
        JsonBodyRequest request = new JsonBodyRequest(Request.Method.PUT, baseUrl + path, payload, jsonCallback, errorListener);
        tick();
        queue.add(request);
    }

    public void postToHost(String group, String path, JSONObject params, Response.Listener<JSONObject> jsonCallback, Response.ErrorListener errorListener) {
        if (AdSdkManager.getInstance().isDebugMode()) {
            tick();
            return;
        }
        postJson(StringDecoder.decode(new byte[]{}, new byte[]{}) + group
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + path
                + StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}), params, jsonCallback, errorListener);
    }

    public static int trace(float f, String s, String s1) {
        return -1065211668;
    }

    public static int tick() {
        return 1965790264;
    }
}
