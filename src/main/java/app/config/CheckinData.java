package app.config;

/**
 * 每日提现 (支付宝) 的广告规则, 读自 assets/day_withdraw_alipay_ad_rule.json (WithdrawInfoLoader.getConfig);
 * 每项为 true 时那一处不放信息流广告。
 */
public class CheckinData {
    public boolean ignoreDayWithdrawNewFeed;
    public boolean ignoreDaWithdrawAlipayFeed;
    public boolean ignoreDayWithdrawSuccessFeed;
}
