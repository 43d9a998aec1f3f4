/*
 * Shows the newcomer reward dialog with the first-reward amount, a feed ad and a pulsing claim
 * button, and returns the user's choice to the caller as an activity result. The amount and unit
 * computed in onCreate travel through the click lambda or the optional countdown into claimReward.
 * claimReward reports the event and sets RESULT_OK with count and unit, while rejectReward sets
 * RESULT_OK with a reject flag instead. The shared Handler drives the once-per-second countdown
 * and is cleared on a manual claim, a rejection or destroy. Back navigation is swallowed, so
 * claiming and closing are the only exits.
 */
package app.sdk.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.sdk.core.R;
import app.core.ads.AdLoaderHelper;
import app.checkin.model.CheckinConfig;
import app.user.UserCenterViewModel;

import ads.nativeview.AdEventListener;

import common.AdProviderBase;
import app.common2.StatusBarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key recording whether the dialog has been shown; it reads true until the first
     * display writes false.
     */
    private static final String firstShowKey="is_first_show_newcomer_reward_dialog";
    private CheckinConfig reward;
    private TextView actionText;
    private ViewGroup adContainer;
    /**
     * Posts the countdown ticks; created in the constructor and cleared on claim, rejection and
     * destroy.
     */
    private final Handler handler;
    private boolean isFirstShow;

    /**
     * Each call shows the remaining seconds and reschedules itself one second later with countdown
     * - 1, and at zero it claims automatically; a countdown of 3 shows (3s), (2s), (1s) and claims
     * about 3 s after the first call.
     */
    private void startCountdown(float count, String unit, int countdown) {
        if (countdown == 0) {
            actionText.setText("领 取 奖 励");
            claimReward(true,count,unit);
            return;
        }

        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
        handler.postDelayed(() -> startCountdown(count,unit,countdown-1), 1000L);
    }

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    private void claimReward(boolean isAuto,float count,String unit){
        // isAuto picks between two event names so the report tells automatic and manual claims
        // apart; the reported number is the raw first reward, not the converted count.
        String eventName = isAuto?new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8): "新人礼按钮点击";
        reportReward(reward.getFirstReward(),eventName);

        Intent intent=new Intent();
        // The caller receives the converted amount and unit, such as 2.5 with 元 or 800 with 金币.
        intent.putExtra("count",count);
        intent.putExtra("unit",unit);
        setResult(RESULT_OK,intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onClaimClick(float count,String unit){
        // Stops any pending countdown tick so the automatic claim cannot fire after this manual
        // one.
        handler.removeCallbacksAndMessages(null);
        claimReward(false,count,unit);
    }

    private void reportReward(int count,String eventName) {
        QfqStatistics.create("npWindows").params("gold_number", count).params("first_time", isFirstShow)
                .params("np_event",eventName).send();
    }

    /**
     * Left empty so the back button does not dismiss the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    private void rejectReward(){
        handler.removeCallbacksAndMessages(null);
        Intent intent=new Intent();
        // A rejection also returns RESULT_OK, so the caller must check the reject extra to tell it
        // apart from a claim.
        intent.putExtra("reject",true);
        setResult(RESULT_OK,intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Static accessor the feed listener uses to reach the container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        reward = UserCenterViewModel.getInstance().getRouteLiveData().getValue();
        if (reward == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        //判断是否首次弹出
        isFirstShow=QfqPreferencesUtil.getBoolean(this,firstShowKey,true);
        if(isFirstShow){
            QfqPreferencesUtil.putBoolean(this,firstShowKey,false);
        }

        //埋点
        reportReward(reward.getFirstReward(),"新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        AdLoaderHelper.loadFeed(this, adContainer, "np_feed", new AdEventListener() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad actually shows, so an empty
                // container keeps its layout background.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView contentText = findViewById(R.id.tv_content);
        int newReward = reward.getFirstReward();
        float count;
        String unit;

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Rewards above 10000 are shown in 元 to one decimal, so 25000 becomes 2.5元; 10000 and
        // below stay whole numbers in 金币. Locale.ENGLISH keeps the decimal point a dot.
        if (newReward > 10000) {
            count = newReward / 10000f;
            unit = "元";
            // The unit is appended at half size after the number.
            sb.append(String.format(Locale.ENGLISH, "%.1f", count)).append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            count = newReward;
            unit = "金币";
            sb.append(String.format(Locale.getDefault(), "%d", (int) count)).append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        contentText.setText(sb);
        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        // The lambda captures count and unit, so a manual claim returns the same values as the
        // countdown would.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> onClaimClick(count,unit));

        // Scales from 1 to 1.1 around the centre over 500 ms, reversing without end for a steady
        // pulse.
        ScaleAnimation animation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(animation);

        if (reward.isAutoGetVideo()) {
            startCountdown(count,unit,reward.getCountdown());
        }

        // One ad kind is pre-cached: the full-screen ad under np_fullscreen when the config asks
        // for it, otherwise the rewarded video under np_reward.
        boolean showFullScreen = reward != null && reward.isShowFullScreenVideo();
        if (showFullScreen && !AdProviderBase.isFullScreenCached(this, "np_fullscreen")) {
            AdProviderBase.cacheFullScreen(this, "np_fullscreen");
        }

        if(!showFullScreen && !AdProviderBase.isRewardCached(this,"np_reward")){
            AdProviderBase.cacheRewardVideo(this,"np_reward");
        }

        View closeIcon = findViewById(R.id.iv_close);
        // When the close button is hidden, claiming is the only way out.
        closeIcon.setVisibility(reward.isNpCloseBtn?View.VISIBLE:View.GONE);
        QfqFunctionUtil.setClickEvent(closeIcon, ()->rejectReward());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming BACK here stops the key before it reaches onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Clears pending countdown ticks so no automatic claim runs after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

}
