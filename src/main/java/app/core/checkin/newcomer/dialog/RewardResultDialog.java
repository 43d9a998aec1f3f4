package app.core.checkin.newcomer.dialog;

import app.core.checkin.AppResources.layout;
import app.checkin.dialog2.CountdownBaseActivity;

/**
 * 新版新人礼结果页 (NewcomerRewardDialog 领取成功后打开): "coin"/"unit" 由 CountdownBaseActivity 显示,
 * 倒计时结束后显示关闭按钮。
 */
public class RewardResultDialog extends CountdownBaseActivity {

    @Override
    public String getTimeText() {
        return String.format("奖励到账中(%ds)", countdownSeconds);
    }

    @Override
    public String getRewardText() {
        return "收下奖励";
    }

    @Override
    public int getLayoutId() {
        return layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }
}
