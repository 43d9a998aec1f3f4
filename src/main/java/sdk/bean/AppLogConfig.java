package sdk.bean;

/**
 * The content SDK config read from the asset csj_content.json (Gson, field names as in the file):
 * the AppLog/DP app id, the live card ad code and the novel ad codes.
 */
public class AppLogConfig {
    public InitConfig init;
    public LiveConfig live;
    public NovelConfig novel;

    public static class InitConfig {
        public String app_id;
    }

    public static class LiveConfig {
        public String live_card_ad_code_id;
    }

    public static class NovelConfig {
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String banner_ad_code_id;
        public String end_ad_code_id;
    }
}
