/*
 * Base screen for the round red packet reward dialog, built on BaseActivity2 with the
 * dialog_round_redpacket_reward layout. A static flag taken in onCreate lets only one instance
 * stay open, and a second instance finishes at once. setupView reads the speedup and myClicked
 * intent extras that later calls depend on. startLightAnimation spins the light view, reportClick
 * logs a click with counts read from MMKV, and close reports the result to RoundRedPacketManager
 * and releases the flag.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.utils.DateUtils2;
import app.utils.ToastHelper;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import redpacket.RoundRedPacketManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {

    /**
     * Static, so one flag covers every instance. It is set in onCreate and cleared in close()
     * or when the owning dialog is destroyed, so at most one reward dialog is open at a time.
     */
    private static boolean shown = false;
    /**
     * True only in the instance that took the static flag, so the onDestroy of an instance
     * finished as a duplicate does not clear the flag held by the open one.
     */
    private boolean ownsShown;
    public boolean myClicked;
    public boolean isEnabled = true;
    public int rewardAmount;
    public int largeTimes;
    public int smallTimes;
    public String today;
    public boolean isSpeedUp;
    private String speedUp;


    public static boolean isShown() {
        return shown;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (shown) {
            finish();
            return;
        }

        shown = true;
        ownsShown = true;
    }

    @Override
    public void onDestroy() {
        if (ownsShown) {
            ownsShown = false;
            shown = false;
        }
        super.onDestroy();
    }

    public void close(boolean success) {
        // The success argument and the isEnabled field are two different values, and both are passed on.
        RoundRedPacketManager.getInstance().notifyRoundResult(success, this.isEnabled, speedUp);
        // close does not finish the activity, so callers must call finish themselves. Clearing
        // ownsShown keeps the later onDestroy from clearing the flag again after another dialog
        // may have taken it.
        shown = false;
        ownsShown = false;
    }

    public void startLightAnimation(int amount) {
        // The amount is only stored. The rotation turns iv_light about its center, one full turn
        // every 2500 ms at constant speed, with no repeat limit.
        rewardAmount = amount;

        // 旋转动画
        Animation rotate = new RotateAnimation(
                0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2500);// 设置动画持续周期
        rotate.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());// 匀速
        rotate.setRepeatCount(Animation.INFINITE);// 设置重复次数
        findViewById(R.id.iv_light).startAnimation(rotate);
    }


    public void reportClick(boolean largeRedpacket, boolean misdirected) {
        today = DateUtils2.formatNow("yyyy-MM-dd");
        String[] counts;
        // The stored text has today's date removed and is split on commas, and the first two parts
        // become largeTimes and smallTimes. For example, a remaining "3,5" gives 3 and 5. An empty
        // value splits into one part, so the fields keep their earlier values. If the second part
        // fails to parse, the exception is swallowed after largeTimes is already updated.
        if (isSpeedUp) {
            counts = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "").split(",");
        } else {
            counts = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "").split(",");
        }
        if (counts != null && counts.length > 1) {
            try {
                largeTimes = Integer.valueOf(counts[0]);
                smallTimes = Integer.valueOf(counts[1]);
            } catch (Exception e) {

            }
        }

        // The key and the type label both depend on isSpeedUp, so readIntent must have run first.
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", isSpeedUp ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", largeRedpacket ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", misdirected)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes)
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public boolean hasNavigationBack() {
        return false;
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    public int getThemeId() {
        return 0;
    }

    public void readIntent() {
        if (getIntent() != null) {
            speedUp = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked", false);
        }
        // With no intent or no speedup extra, speedUp stays null and isSpeedUp is false. close
        // passes that raw string on to the manager.
        isSpeedUp = !TextUtils.isEmpty(speedUp);
    }


    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // readIntent runs first so that isSpeedUp, myClicked and speedUp are set before
        // reportClick or close use them.
        readIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastHelper.show("仅显示极速提现所需的转圈红包数"));
    }

    public void showErrorAndClose(String msg) {
        ToastHelper.show(msg);
        // close(false) reports failure and frees the flag, and finish then ends the screen.
        close(false);
        finish();
    }
}
