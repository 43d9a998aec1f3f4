/*
 * Shows the check-in reward screen: it reads the reward amount and unit from the launching intent
 * and shows the user's coin balance with its cash estimate. The back key is blocked, so the screen
 * can only be left through its own buttons. Once the countdown ends, the action button becomes the
 * exit. When the check-in config asks for fullscreen ads, one is shown on open and a reward video
 * is loaded before closing. Every finish asks CheckInManager to schedule the next check-in.
 */
package app.checkin.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.view.FeedAdView;
import app.core.checkin.R;
import app.checkin.newcomer2.CheckInManager;
import app.ui.base.BaseActivity2;

import adload.AdLoadListener;

import app.sdk.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Seconds left before the action button becomes usable. It is read from the intent and
     * decremented by the ticking runnable in setupView.
     */
    private int countdown;

    public static void start(Activity activity, String amount, String unit) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra("rewardCount", amount)
                .putExtra("rewardUnit", unit));
    }

    public static void startWithCoin(Activity activity, String amount) {
        start(activity, amount, "金币");
    }

    @Override
    public void finish() {
        super.finish();
        // Because this runs on every finish, each exit path schedules the next check-in, including
        // the reward-video callback.
        CheckInManager.getInstance().scheduleNextCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, means back does
        // nothing on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public int getBackgroundMode() {
        return 0;
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        String coin = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        boolean fullscreen = CheckInManager.getInstance().getCheckInConfig().showFullScreen4Checkin();
        // start never adds this extra, so the default of 1 applies: the label shows (1s), then one
        // second later the button is switched.
        countdown = getIntent().getIntExtra("countdown", 1);
        setTextById(R.id.tv_title, "获得奖励");
        setTextById(R.id.tv_money, coin);
        setTextById(R.id.tv_unit, unit);

        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", AdSdkManager.getUserService().getCoins(), AdSdkManager.getUserService().getCoinRate()));

        ImageView actionButton = findViewById(R.id.btn_action);
        
        if (countdown > 0) {//需要倒计时
            TextView tvCountDown = findViewById(R.id.tv_countdown);
            tvCountDown.setVisibility(View.VISIBLE);
            tvCountDown.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows the remaining seconds, decrements the count and reposts
                    // itself after 1000 ms. For example, a count of 3 shows 3, 2 and 1, then
                    // enables closing about 3 seconds in.
                    if (countdown > 0) {
                        tvCountDown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> onCloseClicked(fullscreen));
                        tvCountDown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // The close icon reuses whatever click handler the action button has, so both exits go
        // through onCloseClicked.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            actionButton.performClick();
        });
        
        if (!CheckInManager.getInstance().getRuleConfig().hideFeedAd) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");
        }

        if (fullscreen) {
            AdSdkManager.getBannerService().showFullscreen(selfRef.get(), "checkin_close_fullscreen");
        }
    }

    private void onCloseClicked(boolean fullscreen) {
        if (fullscreen) {
            // finish runs in the load callback whether or not the load succeeded.
            AdSdkManager.getRewardVideoService().loadRewardVideo(new AdLoadListener(selfRef.get()).setAdCode("checkin_close_fullscreen").setCancelable(false), (success, msg) -> finish());
        } else {
            finish();
        }
    }
}
