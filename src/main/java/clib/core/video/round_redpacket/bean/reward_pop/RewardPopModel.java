package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

/**
 * 奖励飞入弹窗 (RewardPopActivityV2) 的参数, 经 Intent extra "config" 传递
 */
public class RewardPopModel implements Serializable {
    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBao;

    public String getRewardStr() {
        return rewardStr;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        return this;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }
}
