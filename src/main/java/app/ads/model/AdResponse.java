package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 领奖弹窗信息：广告配置、图标、奖励文字、账户余额文字
 */
public class AdResponse implements Serializable {

    public AdConfig adConfig;
    public Icon icon;
    public TextInfo textInfo;
    public AccountInfo accountInfo;

    public static class AdConfig implements Serializable {
        public int time;
        public int adType;
        public String adCode;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    public void jsonToObject(JSONObject json) {
        JSONObject config = json.optJSONObject("adConfig");
        if (config != null) {
            adConfig = new AdConfig();
            adConfig.time = config.optInt("time");
            adConfig.adType = config.optInt("adType");
            adConfig.adCode = config.optString("adCode");
        }
        JSONObject iconJson = json.optJSONObject("icon");
        if (iconJson != null) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl");
        }
        JSONObject text = json.optJSONObject("textInfo");
        if (text != null) {
            textInfo = new TextInfo();
            textInfo.preDesc = text.optString("preDesc");
            textInfo.number = text.optInt("number");
            textInfo.unit = text.optString("unit");
        }
        JSONObject account = json.optJSONObject("accountInfo");
        if (account != null) {
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = account.optString("accountDesc");
        }
    }
}
