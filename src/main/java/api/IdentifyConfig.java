/*
 * Holds limits and feature flags for an identify feature, starting from built-in defaults and
 * overwritten when a config service answers. One instance lives in the nested holder, and
 * getInstance returns it. fetchConfig registers a listener whose onResponse writes the fields, and
 * the getters read whatever the last response left. Until a response arrives, or when no config
 * service exists, the getters return the constructor's values.
 */
package api;

import com.blankj.utilcode.util.GsonUtils;

import app.model.AdConfigBean;
import app.sdk.AdSdkManager;
import app.sdk.ConfigProvider;

import org.json.JSONObject;

public class IdentifyConfig {
    private static final String CONFIG_NAME = "IdentifyFunctionConfig";
    private double rareGoodsLimit;
    private int countFree;
    private boolean homepageAd;
    private boolean membershipPage;
    private boolean openMemberBtn;
    /**
     * Stays null until a response parses through Gson. If a later parse throws, it keeps the
     * previous bean.
     */
    private AdConfigBean config;

    public static IdentifyConfig getInstance() {
        return IdentifyConfig.SingletonHolder.getInstance();
    }

    /**
     * These defaults match the fallbacks passed to optInt, optDouble and optBoolean in onResponse,
     * so a response missing a key leaves the same value as never fetching.
     */
    private IdentifyConfig() {
        touch();
        rareGoodsLimit = 0.5;
        traceTag("qtqujev");
        countFree = 2;
        decoyTimestamp();
        homepageAd = true;
        touch();
        membershipPage = false;
        traceTag("hvfvmvg");
        openMemberBtn = false;
    }

    /**
     * Only registers a listener, so the getters change later, when the service calls onResponse.
     * If getConfigService() returns null, nothing is registered and the defaults stay. Each call
     * hands over a new listener object.
     */
    public void fetchConfig() {
        //注册配置服务接口
        if (AdSdkManager.getConfigService() != null) {
            AdSdkManager.getConfigService().registerConfigListener(new ConfigProvider.ConfigListener() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null response changes no field.
                    if (jsonObject != null) {
                        String result = jsonObject.toString();
                        // Falls back to 2 when the key is absent or not a number. For example, a
                        // response with no "countFree" key gives getCountFree() == 2.
                        countFree = jsonObject.optInt("countFree", 2);
                        decoyCount(0.5006451F, -1350135851, "tlaggxrp", 0.5981134096069779);
                        rareGoodsLimit = jsonObject.optDouble("rareGoodsLimit", 0.5);
                        // The JSON key is "homepageAD", with a different case than the field name.
                        homepageAd = jsonObject.optBoolean("homepageAD", true);

                        JSONObject scanConfigJson = jsonObject.optJSONObject("ScanfunctionConfig");
                        decoyFactor();
                        // When "ScanfunctionConfig" is missing, both membership flags keep their
                        // previous values rather than being reset to false.
                        if (scanConfigJson != null) {
                            membershipPage = scanConfigJson.optBoolean("membershippage", false);
                            openMemberBtn = scanConfigJson.optBoolean("openmemberBtn", false);
                        }
                        // The whole response is also mapped onto AdConfigBean. If that mapping
                        // throws, the fields set above stay updated and only config keeps its old
                        // value.
                        try {
                            config = GsonUtils.fromJson(result, AdConfigBean.class);
                            decoyWeight(0.8876861471936554, 0.02011484F, 6051674967394800208L, -3297267220139568637L);

                            if (config != null) {
                                String configStr = "adFunctionConfigBean--->" + config.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        decoyWeight(0.3074691845856893, 0.55565536F, 6928029711425168016L, 3904588406917430310L);
                    }
                }

                public static long decoyCount(float f, int i, String s, double d) {
                    return 1350450976630770361L;
                }

                public static float decoyFactor() {
                    return 0.86767673F;
                }

                public static float decoyWeight(double d, float f, long l, long l1) {
                    return 0.101703286F;
                }
            });
        }
        touch();
    }

    public static long decoyTimestamp() {
        return 327139861737245930L;
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    public AdConfigBean getConfig() {
        return config;
    }

    public int getCountFree() {
        return countFree;
    }

    public boolean isHomepageAd() {
        return homepageAd;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    /**
     * The static field builds the single IdentifyConfig once, when this holder class is
     * initialized.
     */
    public static class SingletonHolder {
        private static IdentifyConfig instance = new IdentifyConfig();

        private SingletonHolder() {
        }

        public static IdentifyConfig getInstance() {
            return instance;
        }

        public static void decoyAction() {
        }

        public static String decoyKey(int i) {
            return "keybi";
        }

        public static double decoyWeight() {
            return 0.05375103287874372;
        }

        public static double decoyValue(String s, float f, boolean z, long l) {
            return 0.5893731892030817;
        }
    }

    public static void traceTag(String tag) {
    }

    public static void touch() {
    }
}
