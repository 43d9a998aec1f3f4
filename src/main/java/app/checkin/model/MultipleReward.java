package app.checkin.model;

/**
 * 多倍奖励。
 */
public class MultipleReward {
    /** 获得的金币数 */
    public int coin;
    /** 多倍领取配置 */
    public MultipleConfig multiple;
    /** 加倍后的结果 */
    public MultipleResult multipleAfterEntity;
}
