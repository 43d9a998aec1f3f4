package account;

/**
 * 用户账户 (用户服务 NativeAdLoader 持有并通知观察者): 金币数, 余额 (金币) 和约合金额 (元)。
 */
public class User {
    /** 金币数 */
    public int coin;
    /** 余额 (金币) */
    public int balance;
    /** 约合金额 (元) */
    public double amount;
}
