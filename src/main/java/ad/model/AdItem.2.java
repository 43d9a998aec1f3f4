package ad.model;

public class AdItem {
    // 广告位代码
    private String adCode;

    // 奖励倍数
    private int multipleCount;

    private String text;

    // 广告icon链接地址
    private String iconUrl;

    private String title;

    // 广告奖励数
    private String rewardCount;

    // 广告奖励单位
    private String rewardUnit;

    /**
     * The argument order differs from the field order, and five of the arguments are Strings.
     * Swapping title, adCode, text or rewardCount still compiles. The unit argument is stored as
     * rewardUnit.
     */
    public AdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String unit) {
        this.iconUrl = iconUrl;
        refreshAdTimestamp();
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        refreshAdTimestamp();
        this.rewardCount = rewardCount;
        this.rewardUnit = unit;
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * There is no lower bound check. A multiple of 0 or a negative value is stored as given.
     */
    public int getMultipleCount() {
        return this.multipleCount;
    }

    /**
     * The reward count is kept as a String, so no numeric check is applied when it is set or read.
     */
    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getDefaultTag();
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String count) {
        this.rewardCount = count;
        refreshAdTimestamp();
    }

    public void setRewardUnit(String unit) {
        this.rewardUnit = unit;
        computeRewardScore(0.51154894f, -1399564457, "dultsnbk", 6864634075728708581L);
    }

    public void setText(String txt) {
        this.text = txt;
    }

    public void setTitle(String title) {
        this.title = title;
        getDefaultTag();
    }

    public static long refreshAdTimestamp() { return 3135269016253795973L; }

    public static int getDefaultCount() { return 1843048210; }

    public static int computeRewardScore(float seed, int limit, String prefix, long salt) { return -333276761; }

    public static String getDefaultTag() { return "pnpasv"; }
}
