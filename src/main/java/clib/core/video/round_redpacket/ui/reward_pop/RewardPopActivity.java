/*
 * Shows a reward amount over a Lottie animation and closes itself when that animation ends. The
 * static starters put the display text in the "rewardStr" extra, setupView writes it into
 * tv_money, and then playback starts.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import clib.core.video.round_redpacket.R;

import com.airbnb.lottie.LottieAnimationView;

import app.utils.AmountFormatter;

import vch.qqf.common.utils.QfqStringUtil;

@Deprecated
public class RewardPopActivity extends BaseActivity2 {

  /**
   * Passes the text through unchanged; FLAG_ACTIVITY_NEW_TASK is added when the caller is not an
   * Activity, because Android needs a task to start an activity from another context such as a
   * service.
   */
  public static void start(Context context, String rewardStr) {
    Intent intent = new Intent(context, RewardPopActivity.class);
    intent.putExtra("rewardStr", rewardStr);

    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }


  public static void startWithAmount(Context context, int amount) {
    Intent intent = new Intent(context, RewardPopActivity.class);
    String rewardStr;
    // The int is compared against a float literal; amounts of 10000 or more get AmountFormatter's
    // text plus the 元 unit, while smaller ones stay a plain signed count, so 500 becomes "+500".
    if (amount >= 10000f) {
      rewardStr = QfqStringUtil.format("+%s元", AmountFormatter.formatStrippedNoUnit(amount));
    } else {
      rewardStr = QfqStringUtil.format("+%d", amount);
    }
    intent.putExtra("rewardStr", rewardStr);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consuming the back key here, together with the empty onBackPressed, keeps back from closing
    // the pop before the animation ends.
    if (keyCode == KeyEvent.KEYCODE_BACK)
      return true;
    return super.onKeyDown(keyCode, event);
  }

  public int getWindowAnimations() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reward_pop;
  }

  @Override
  public void setupView(@Nullable Bundle savedInstanceState) {
    if (getIntent() != null) {
      setTextById(R.id.tv_money, getIntent().getStringExtra("rewardStr"));
    }
    LottieAnimationView lavReward = findViewById(R.id.lav_reward);
    // Finishing from onAnimationEnd ties the page's lifetime to one play of lav_reward.
    lavReward.addAnimatorListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        finish();
      }
    });
    lavReward.playAnimation();
  }


  @Override
  public void onBackPressed() {

  }

  @Override
  public boolean canFinishOnBack() {
    return true;
  }
}
