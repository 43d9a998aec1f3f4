package app.checkin.model;

import com.google.gson.annotations.SerializedName;

/**
 * 奖励列表中单个任务条目。
 */
public class RewardTask {
    /** 剩余数量 */
    public int remain;
    /** 金币数 */
    public int coin;
    /** 支持的提现方式 */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;
    /** 任务状态 */
    @Deprecated
    public int status;
    /** 提示文字 */
    @Deprecated
    public String message;
    /** 观看次数是否达标 */
    @Deprecated
    public boolean isMeetViewCount;
    /** 附加条件 */
    public AdditionalCondition additional;
}
