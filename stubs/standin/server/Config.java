// Stand-in for the configuration the maker's SDK fetches for the app (its paths are not in the
// app's code, so this server names them: config/risk-template, config/remote, config/app,
// config/abtest, config/ad): the bottom navigation (RiskTemplate, chosen by channel, with the
// WeChat app id from the app.wechat setting), RemoteConfig, the global config that IdentifyConfig
// and the reward parts read, A/B buckets and the ad config (AdConfigBean's model).
package standin.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Config {

    private Config() {
    }

    private static JSONObject tab(String name, String title, boolean protruding) throws JSONException {
        // The identify tabs (IdentifyAiFragmentModule) read their grid's style and tile ids: style 5 has all 15 tiles.
        JSONObject ext = name.equals("QFQ_IDENTIFY") || name.equals("QFQ_AI")
                ? new JSONObject().put("style", "5").put("typeIds", "7,1,2,3,4,5,6,10,9,8,11,12,13,14,15") : new JSONObject();
        return new JSONObject().put("name", name).put("title", title).put("url", "").put("action", 0)
                .put("ext", ext).put("normalColor", "#999999").put("selectedColor", "#333333").put("isDarkTheme", false).put("supportPreloading", 0).put("isProtruding", protruding);
    }

    private static JSONObject navigation(JSONArray channels, String... tabs) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < tabs.length; i += 2) list.put(tab(tabs[i], tabs[i + 1], false));
        return new JSONObject().put("channel", channels).put("defaultIndex", 0).put("defaultIndexV2", 0).put("list", list);
    }

    /** The channel asked for gets a full list; any other channel gets the verify (review) list. */
    static JSONObject riskTemplate(String channel) throws JSONException {
        JSONArray channels = new JSONArray();
        if (!channel.isEmpty()) channels.put(channel);
        JSONObject full = navigation(channels, "QFQ_INDEX", "首页", "QFQ_IDENTIFY", "识别", "QFQ_DAILY_TOOL", "工具", "QFQ_MINE", "我的");
        return new JSONObject()
                .put("bottomNavigationList", full)
                .put("channelNavigationList", new JSONArray().put(full))
                .put("verifyBottomNavigationList", navigation(new JSONArray(), "QFQ_IDENTIFY", "识别", "QFQ_DAILY_TOOL", "工具"))
                .put("mg", "0").put("requirePrivacyAgreement", "1").put("extData", new JSONObject())
                .put("weChatAppID", System.getProperty("app.wechat", "wxstandin"));
    }

    /** RemoteConfig; expires in ten minutes, so the app re-reads it. */
    static JSONObject remote(boolean firstDay) throws JSONException {
        return new JSONObject().put("expiredAt", System.currentTimeMillis() + 10 * 60 * 1000L)
                .put("userLabelAnchor", firstDay ? "splash" : "npVideo").put("isGuide", firstDay).put("splash2Time", 30)
                .put("openSplash2", true).put("showFloatPacket", true).put("tabClickInterval", 1).put("onSwitch", true);
    }

    /** Global config: IdentifyConfig's keys, ad switches off for VIP users, reward settings. */
    static JSONObject app(boolean vip, String channel) throws JSONException {
        JSONObject adConfig = new JSONObject();
        for (String fn : new String[]{"plant", "animal", "fruit", "car", "general", "ocr", "count", "scan", "cartoon", "age"}) {
            adConfig.put(fn + "Function", new JSONObject().put("onOff", !vip).put("adType", vip ? 0 : 1));
        }
        return new JSONObject().put("countFree", vip ? 999 : 2).put("rareGoodsLimit", 0.5).put("homepageAD", !vip)
                .put("ScanfunctionConfig", new JSONObject().put("membershippage", true).put("openmemberBtn", !vip))
                .put("adConfig", adConfig).put("onOff", !vip).put("adType", vip ? 0 : 1)
                .put("isNativefeed", !vip).put("circleInterval", 10).put("isCircleWindowsSupportNativeFeed", !vip)
                .put("AdshowPopup", new JSONObject().put("onoff", !vip)).put("daywithdraw", new JSONObject().put("dwVideoType", vip ? -1 : 2))
                .put("channel", channel);
    }

    /**
     * The ad config: the app's native feed slots (the codes it names, or the screen's name where its feed view names
     * none), each on GroMore with an id made from the code; ads off for VIP users; the captcha page on this server.
     */
    static JSONObject ad(boolean vip, String channel, String captchaUrl) throws JSONException {
        JSONArray positions = new JSONArray();
        for (String code : new String[]{"top_home_feed", "top_feed", "checkin_result_feed", "checkin_multiple_feed",
                "np_award_feed", "NewcomerRewardDialog", "NewcomerCheckInDialog"}) {
            positions.put(new JSONObject().put("code", code).put("type", 0).put("csj_unEnable", 1)
                    .put("csj_un", String.valueOf(100000000 + Math.abs(code.hashCode() % 100000000))));
        }
        return new JSONObject().put("off", vip ? 1 : 0).put("adTurn", vip ? 0 : 1).put("turn", vip ? 0 : 1)
                .put("channel", channel).put("captchaUrl", captchaUrl).put("position", positions);
    }

    /** The device's bucket: the value string the app compares, among the variants it tells apart for that test. */
    static String abTest(String device, String type) {
        String[] variants = "ABTEST_ROUND_REDPACKET_SKIP_AND_VIDEO_TYPE".equals(type)
                ? new String[]{"rewardAndCanSkip", "fullscreenAndCanSkip", "fullscreenAndD1CanNotSkip"}
                : new String[]{"a", "b"};
        return variants[Math.abs((device + "|" + type).hashCode()) % variants.length];
    }
}
