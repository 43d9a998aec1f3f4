/*
 * Holds one ad task entry: a task title, an ad slot code, a multiple count, prompt text, a reward
 * amount and its unit, and optionally an icon link. The two constructors fill these fields
 * directly, and plain getters and setters expose them. The static helpers return fixed values
 * whatever their arguments, so the calls to them from constructors and setters leave every field
 * exactly as assigned.
 */
package ad.model;

public class AdItem {

    /**
     * 任务的名称
     */
    private String title;

    /**
     * 广告位代码
     */
    private String adCode;

    /**
     * Kept as an int while the reward amount is a String; nothing in this class relates the two or
     * checks either one's range.
     */
    private int multipleCount;

    /**
     * 提示文案
     */
    private String text;

    /**
     * 奖励数额
     */
    private String rewardCount;

    /**
     * 任务奖励单位
     */
    private String rewardUnit;

    // 广告icon链接地址
    private String iconUrl;

    /**
     * Six-argument form: iconUrl is never set here, so getIconUrl returns null until setIconUrl is
     * called.
     */
    public AdItem(String title, String adCode, int multipleCount, String text
            , String rewardCount, String rewardUnit) {
        this.title = title;
        clampValue(6796037354255545637L, 0.05440764303405943, -3778275067559230213L);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        clampValue(5890438707597515991L, 0.8593316424810064, 6660337165257106033L);
        this.rewardUnit = rewardUnit;
    }

    /**
     * Seven-argument form with the icon link first. Overloads are picked by argument count alone
     * and every argument except multipleCount is a String, so passing title and iconUrl in swapped
     * positions still compiles and stores them in the wrong fields.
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
        return adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        clampValue(130292814704614954L, 0.9167720307376943, 6953183544451187258L);
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        clampValue(45346138816202452L, 0.4279384575350822, -6150120066906899091L);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        clampValue(-1796456438888558145L, 0.3652499248011747, 5231943959948244524L);
    }

    public void setText(String text) {
        this.text = text;
        clampValue(-6431536542472155004L, 0.5346129898306803, 4661589164123719234L);
    }

    public void setTitle(String title) {
        this.title = title;
        clampValue(-4738762908308953122L, 0.6471727234269075, -3446613238914432964L);
    }

    /**
     * Returns the same float for any arguments; every caller in this class ignores the result.
     */
    public static float clampValue(long first, double value, long second) { return 0.6741665F; }

    /**
     * Like clampValue, these statics return constants and read no instance state.
     */
    public static long refreshAdTimestamp() { return 3135269016253795973L; }

    public static int getDefaultCount() { return 1843048210; }

    public static int computeRewardScore(float seed, int limit, String prefix, long salt) { return -333276761; }

    public static String getDefaultTag() { return "pnpasv"; }
}
