package app.checkin.model;

import java.util.List;

/**
 * 奖励任务面板数据。
 */
public class RewardInfo {
    /** 任务列表 */
    public List<RewardTask> list;
    /** 今日视频时长 */
    @Deprecated
    public int todayVideoTime;
    /** 微信绑定标记 */
    public int wechat;
    /** 提现账户绑定状态 */
    public BindStatus bind;
    /** 附加条件 */
    public AdditionalCondition additional;
}
