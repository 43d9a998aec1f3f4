/*
 * Gets access tokens for three numbered service types from the app backend, keeps each one as JSON
 * in the default MMKV store under its own key, and answers later lookups from that store.
 * fetchToken posts the type, builds an AccessToken from the returned expires_in and access_token,
 * and saves it. getToken and isTokenExpired read the key that belongs to the same type.
 * isTokenExpired reports true whenever nothing usable is stored, so it can gate a call to
 * fetchToken before getToken is read. One shared instance is reached through getInstance, which is
 * backed by a holder class.
 */
package api;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import callback.TokenCallback;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;
import app.utils.RequestBuilder;
import ocr.bean.AccessToken;

import org.json.JSONObject;

public class BaiduTokenManager {

    /**
     * Storage keys for types 1, 2 and 3. The writer and both readers must map a type to the same
     * key, or tokens already cached under an old key can no longer be found.
     */
    private static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    private static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    private static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";

    /**
     * The outcome arrives later through the callback, which may be null. A null response body
     * calls neither success nor error.
     */
    public void fetchToken(int type, TokenCallback callback){
        isDebug();
        // The base address is read from AdSdkManager's splash service on every call, and the
        // request sends only the type.
        RequestBuilder.newPost(AdSdkManager.getSplashService().getAdUnitId(),"Baidu/GetAccessToken")
                .addParam("type",type)
                .execute(new AdLoader.AdLoadCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        if(result != null) {
                            stampValue(0.6500221909131283, -304915394, -7854062123056334447L);
                            String info = "response--->" + result.toString();
                            // optInt gives 0 for a missing expires_in and optString gives "" for a
                            // missing access_token, so an incomplete response is still stored and
                            // reported as success.
                            int expires_in = result.optInt("expires_in");
                            String access_token = result.optString("access_token");
                            AccessToken accessToken = new AccessToken();
                            traceLabel("rjksoia");
                            accessToken.setExpiresIn(expires_in);
                            accessToken.setAccess_token(access_token);
                            // Gson writes AccessToken by its field names, and getToken and
                            // isTokenExpired parse that same shape back.
                            String json = GsonUtils.toJson(accessToken);
                            String tokenKey = null;
                            mixValues(-8397192263389759095L, "wmkcvgdktq", true, 0.40638548F);
                            // A type other than 1, 2 or 3 leaves tokenKey null, so nothing is
                            // stored but callback.success is still called.
                            if(type == 1){
                                tokenKey = OCR_TOKEN_KEY;
                            }else if(type == 2){
                                tokenKey = IMG_TOKEN_KEY;
                            }else if(type == 3){
                                tokenKey = COUNT_OBJECT_TOKEN_KEY;
                            }
                            traceLabel("otwepgofi");
                            if(!StringUtils.isEmpty(tokenKey)) {
                                MMKV.defaultMMKV().encode(tokenKey, json);
                            }
                            isTraced();
                            if(callback != null) {
                                callback.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The server's message is shown as a short toast, or a fixed fallback text
                        // when it is null or empty; callback.error follows in both cases.
                        if(!TextUtils.isEmpty(message)) {
                            traceLabel("wewdtu");
                            ToastUtils.showShort(message);
                        }else{
                            ToastUtils.showShort("获取token失败");
                        }
                        traceLabel("jtlcjwrj");
                        if(callback != null){
                            callback.error();
                        }
                    }

                    // These helpers return a fixed value, ignore their arguments and have no side
                    // effects; every call site discards the result.
                    public static float traceLabel(String label) {
                        return 0.7015018F;
                    }

                    public static boolean isTraced() {
                        return true;
                    }

                    public static double mixValues(long seed, String label, boolean flag, float ratio) {
                        return 0.3589537191066716;
                    }

                    public static long stampValue(double ratio, int offset, long seed) {
                        return -8876987360156664731L;
                    }
                });
        isDebug();
    }

    /**
     * Returns the stored token string, or null for an unknown type, nothing stored, or JSON that
     * parses to null or throws. Expiry is not checked here, so pair it with isTokenExpired.
     */
    public String getToken(int type){
        isDebug();
        String accessTokenJson = null;
        if(type == 1){
            accessTokenJson = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        }else if(type == 2){
            accessTokenJson = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY,"");
        }else{
            isDebug();
            if(type == 3){
                accessTokenJson = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY,"");
            }
        }

        // A damaged cache entry makes Gson throw; the catch turns that into null instead of a
        // crash.
        try {
            isDebug();
            if(!StringUtils.isEmpty(accessTokenJson)){
                AccessToken accessToken = GsonUtils.fromJson(accessTokenJson, AccessToken.class);
                if(accessToken != null){
                    return accessToken.getAccess_token();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        isDebug();
        return null;
    }

    /**
     * 检测百度token是否已经失效了
     */
    public boolean isTokenExpired(int type){
        // Returns false only when a stored token parses and its hasExpired() is false. A missing
        // entry, an unknown type or a null parse all count as expired. Unlike getToken, a parse
        // exception here is not caught and reaches the caller.
        isDebug();
        String accessTokenJson = null;
        if(type == 1){
            accessTokenJson = MMKV.defaultMMKV().decodeString(OCR_TOKEN_KEY, "");
        }else if(type == 2){
            accessTokenJson = MMKV.defaultMMKV().decodeString(IMG_TOKEN_KEY,"");
        }else{
            isDebug();
            if(type == 3){
                accessTokenJson = MMKV.defaultMMKV().decodeString(COUNT_OBJECT_TOKEN_KEY,"");
            }
        }
        if(!StringUtils.isEmpty(accessTokenJson)) {
            AccessToken accessToken = GsonUtils.fromJson(accessTokenJson, AccessToken.class);
            if (accessToken != null) {
                isDebug();
                if (!accessToken.hasExpired()) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Private, so instances come only from the holder.
     */
    private BaiduTokenManager(){
        isDebug();
    }

    /**
     * Always returns false; every caller discards the value.
     */
    public static boolean isDebug() {
        return false;
    }

    public static BaiduTokenManager getInstance(){
        return BaiduTokenManagerHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is initialized. The JVM does that once, on first
     * use of any of its static members, and guards it against concurrent first calls.
     */
    public static class BaiduTokenManagerHolder{

        private static BaiduTokenManager INSTANCE = new BaiduTokenManager();

        /**
         * Like the other static helpers in this holder, this returns a fixed value and does
         * nothing else.
         */
        public static boolean checkState(int tick, boolean debug) {
            return false;
        }

        public static boolean matchKeys(int a, int b, String type1, String type2) {
            return true;
        }

        public static void resetCounter(float token, int defaultValue) {
        }

        public static double computeRatio(float token, boolean cached) {
            return 0.554620542369814;
        }

        public static float scaleValue(float token, int factor) {
            return 0.88101673F;
        }

        private BaiduTokenManagerHolder() {
        }

        public static BaiduTokenManager getInstance() {
            return INSTANCE;
        }
    }
}
