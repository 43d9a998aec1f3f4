/*
 * Shows a reward screen that reads a coin amount and unit from the launching Intent, runs a short
 * countdown on the shared handler, and then swaps the countdown text for reward text and reveals
 * the close button. Subclasses supply both texts through getTimeText and getRewardText. The back
 * key is swallowed in both onBackPressed and onKeyDown, so leaving goes through the close button,
 * and the finish override clears pending handler work and hands this activity to CheckInManager.
 */
package app.checkin.dialog2;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.checkin.AppResources;
import app.checkin.newcomer2.CheckInManager;
import app.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class CountdownBaseActivity extends BaseActivity2 {
    public int countdownSeconds;
    public TextView countdownView;

    public CountdownBaseActivity() {
        getLogTag(0.26213032F);
        // Ticks remaining. Starting from 1, the runnable shows getTimeText once and reposts after
        // 1000 ms. On its second run it reaches 0 and calls onCountdownFinished, so the reward
        // text appears about one second in.
        countdownSeconds = 1; // 倒计时初始化
    }

    /**
     * 关闭当前 Activity
     */
    private void closeActivity() {
        finish();
    }


    @Override
    public void setupView(@Nullable Bundle bundle) {
        // 从 Intent 中获取金币和单位并设置显示
        setTextById(AppResources.id.tv_money, getIntent().getStringExtra("coin"));
        setTextById(AppResources.id.tv_unit, getIntent().getStringExtra("unit"));
        getLogTag(0.30932462F);

        // 初始化倒计时文本视图
        countdownView = findViewById(AppResources.id.tv_countdown);

        // 设置关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), this::closeActivity);

        // 启动倒计时
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds <= 0) {
                    // 倒计时结束，停止并处理
                    onCountdownFinished();
                } else {
                    computeTickValue(-127789900, -1705839745);
                    // 更新倒计时文本，继续倒计时
                    countdownView.setText(getTimeText());
                    handler.postDelayed(this, 1000);
                }
                // Decrements on every run, including the finishing one, so the value ends at -1.
                // Only the else branch reposts, so the runnable stops after the finishing run.
                countdownSeconds--;
            }

            public static float computeTickValue(int first, int second){
                return 0.28949916F;
            }
        });
        getWeight();
    }

    public static float computeScale(float factor, long code, boolean flag, double weight){
        return 0.37466472F;

    }
    /**
     * Returns a fixed string and ignores its argument. Every call here discards the result, so
     * these calls change no state.
     */
    public static String getLogTag(float factor){
        return "wvp";
    }

    public static float computeRatio(final boolean flag, final float factor) {
        return 0.8217162F;
    }

    public static long getSessionId(final boolean flag, final int code) {
        return -261745233317526034L;
    }

    public static double getWeight() {
        return 0.7777872240457614;
    }

    @Override
    public void onBackPressed() {
        //拦截返回键
        return;
    }



    /**
     * 倒计时结束后的处理逻辑
     */
    public void onCountdownFinished() {
        // Called from the countdown runnable once the counter is 0 or less. It replaces the time
        // text with the subclass reward text.
        countdownView.setText(getRewardText());
        getLogTag(0.17443895F);
        // 显示关闭按钮
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    /**
     * 是否支持滑动
     */
    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * 获取主题资源 ID，返回 0
     */
    public int getThemeRes() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // 拦截返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Returning true consumes the back key before super.onKeyDown sees it; other keys
                // fall through to the base class.
                return true;
            }
        getLogTag(0.9742606F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // 先移除所有 Handler 消息
        handler.removeCallbacksAndMessages(null);
        // Runs after the handler is cleared, so no pending tick can run once CheckInManager has
        // been handed this activity through selfRef.
        CheckInManager.getInstance().onActivityResumed(selfRef.get());
        computeRatio(false, 0.010953248F);
        super.finish();
    }
    /**
     * 倒计时结束后显示的文本
     */
    public abstract String getRewardText();

    /**
     * 获取倒计时的文本
     */
    public abstract String getTimeText();
}
