package rule;

/**
 * 签到/新人签到的广告规则, 读自 assets/newcomer_ad_rule.json (CheckInManager.getRuleConfig);
 * 各处按自己的开关决定放不放信息流广告。
 */
public class CheckinData {
    public boolean nativeFeedShown;
    public boolean checkInFeedShown;
    public boolean skipMultipleFeed;
    public boolean skipResultFeed;
    public boolean enabled;
    public boolean rewardResultFeedDisabled;
    public boolean showMultipleFeed;
    public boolean showResultFeed;
    public boolean resultFeedDisabled;
    public boolean multipleFeedDisabled;
    public boolean abTestDisabled;
    public boolean adDisabled;
    public boolean hideFeedAd;
}
