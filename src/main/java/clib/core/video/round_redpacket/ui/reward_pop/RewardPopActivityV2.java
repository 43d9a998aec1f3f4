/*
 * Shows a reward pop built from a RewardPopModel, then flies ten copies of a light icon toward
 * screen targets, plus ten yuanbao icons when getYuanBao() is positive. setupView reads the model
 * from the "config" extra and finishes at once when it is missing; otherwise it posts the
 * animation start to a view, so window positions are read after layout. playRewardAnimation fills
 * the view and animation lists that the per-index listeners read later. Handler timers fade the
 * container at 2000 ms and exit at 3000 ms. Both that exit and the end of the light icon at index
 * 0 show the optional withdraw tip and then finish.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.util.ArrayList;
import java.util.List;

import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RewardPopActivityV2 extends BaseActivity2 {
  /**
   * Set in setupView, which finishes and returns before anything else is scheduled when it is
   * null; the animation and tip methods read it without a check.
   */
  private RewardPopModel rewardModel;
  private ImageView lightView, yuanBaoLightView;
  /**
   * Indexed in step with imageAnimations: listener i hides imageViews.get(i), and both lists get
   * their ten entries in the same loop.
   */
  private List<ImageView> imageViews;
  /**
   * Stays null unless getYuanBao() is positive; playRewardAnimation tests it for null to decide
   * whether yuanbao icons are animated.
   */
  private List<ImageView> yuanBaoViews;
  private List<AnimationSet> imageAnimations;
  private List<AnimationSet> yuanBaoAnimations;
  /**
   * Window coordinates from getLocationInWindow, then shifted in place to the spawn point of the
   * copies.
   */
  private int[] lightLocation = new int[2];
  private int[] yuanBaoLocation = new int[2];
  private float[] lightOffset, yuanBaoOffset;

  /**
   * Both post targets lead to playRewardAnimation, which branches on getYuanBao() itself.
   */
  private void onYuanBaoReady() {
    playRewardAnimation();
  }

  private void playImageAnimation() {
    playRewardAnimation();
  }

  public Animation createScaleAnimation() {
    // This halves the size with the pivot at the view's own top-left corner.
    ScaleAnimation scale = new ScaleAnimation(1, .5F, 1, .5F, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
    scale.setDuration(1000);
    // fillAfter keeps the half size after the end, until the listener clears the animation.
    scale.setFillAfter(true);
    scale.setInterpolator(new DecelerateInterpolator());
    return scale;
  }

  public Animation createFlyAnimation() {
    // The fly target comes from YuanBaoWithdrawView.positionBounds relative to the icon start. For
    // example, yuanBaoLocation (300, 800) and positionBounds (20, 40, 100, 60) give offsetX = -(300 -
    // 120) = -180 and offsetY = -(800 - (40 + 90)) = -670.
    float offsetX = -(yuanBaoLocation[0] - (YuanBaoWithdrawView.positionBounds[0] + YuanBaoWithdrawView.positionBounds[2]));
    float offsetY = -(yuanBaoLocation[1] - (YuanBaoWithdrawView.positionBounds[1] + YuanBaoWithdrawView.positionBounds[3] / 2f * 3f));
    TranslateAnimation translate = new TranslateAnimation(
        Animation.ABSOLUTE, 0,
        Animation.ABSOLUTE, offsetX,
        Animation.ABSOLUTE, 0,
        Animation.ABSOLUTE, offsetY);
    translate.setDuration(1000);
    translate.setFillAfter(true);
    translate.setInterpolator(new LinearInterpolator());
    return translate;
  }

  public Animation createSlideAnimation() {
    // Offsets are fractions of the parent's size: on a 1080 by 1920 parent the icon moves 594 px
    // left when yuanbao is present, or about 394 px without it, and about 739 px up.
    TranslateAnimation translate = new TranslateAnimation(
        Animation.ABSOLUTE, 0,
        Animation.RELATIVE_TO_PARENT, rewardModel.getYuanBao() > 0 ? -.55f : -.365f,
        Animation.ABSOLUTE, 0,
        Animation.RELATIVE_TO_PARENT, -.385f);
    translate.setDuration(1000);
    translate.setFillAfter(true);
    translate.setInterpolator(new LinearInterpolator());
    return translate;
  }

  public Animation createFadeAnimation() {
    // Fades from full opacity to 20%, so icons stay faintly visible until their listener sets them
    // GONE.
    AlphaAnimation alpha = new AlphaAnimation(1, .2f);
    alpha.setDuration(1000);
    alpha.setFillAfter(true);
    alpha.setInterpolator(new LinearInterpolator());
    return alpha;
  }

  private AnimationSet createImageAnimation(final int index) {
    // With true, the children run on this set's interpolator instead of the ones set in the
    // factory methods, and the set's setDuration is pushed down to all three.
    AnimationSet imageAnimation = new AnimationSet(true);
    imageAnimation.addAnimation(createSlideAnimation());
    imageAnimation.addAnimation(createScaleAnimation());
    imageAnimation.addAnimation(createFadeAnimation());
    imageAnimation.setDuration(1000);
    imageAnimation.setFillAfter(true);
    imageAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // nothing ...
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Clearing the animation drops the fillAfter transform; the view is already GONE at that
        // point, so nothing reappears at its start position.
        imageViews.get(index).setVisibility(View.GONE);
        imageViews.get(index).clearAnimation();
        // Index 0 gets the longest start offset, (10 - 0) * 200 = 2000 ms, so with its 1000 ms run
        // it ends last, about 3000 ms after start. Only that end leads to finishPage, through a
        // throttle keyed reward_pop_animation_end.
        if (index == 0) {
          QfqFunctionUtil.throttle("reward_pop_animation_end", RewardPopActivityV2.this::finishPage, 1000);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        // nothing ...
      }
    });
    return imageAnimation;
  }

  private AnimationSet createYuanBaoAnimation(final int index) {
    AnimationSet yuanBaoAnimation = new AnimationSet(true);
    yuanBaoAnimation.addAnimation(createFlyAnimation());
    yuanBaoAnimation.addAnimation(createFadeAnimation());
    yuanBaoAnimation.addAnimation(createScaleAnimation());
    yuanBaoAnimation.setDuration(1000);
    yuanBaoAnimation.setFillAfter(true);
    yuanBaoAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // nothing ...
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // Yuanbao ends only hide their own icon; closing the page is left to the light icons and
        // the timers.
        yuanBaoViews.get(index).setVisibility(View.GONE);
        yuanBaoViews.get(index).clearAnimation();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
        // nothing ...
      }
    });
    return yuanBaoAnimation;
  }

  private void playRewardAnimation() {
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    if (rewardModel.getYuanBao() > 0) {
      RelativeLayout relativeLayout = findViewById(R.id.root);
      ImageView yuanBaoLightView = findViewById(R.id.iv_light_yuanbao);
      yuanBaoLightView.setVisibility(View.VISIBLE);
      yuanBaoLightView.getLocationInWindow(yuanBaoLocation);
      // x moves to the pivot, which is the view's center unless a pivot was set, minus 36 dp. For
      // example, window x 400, pivotX 60 and 36 dp = 108 px at density 3 give 352. The compound +=
      // narrows the float sum back to int.
      yuanBaoLocation[0] += yuanBaoLightView.getPivotX() - QfqDensityUtil.dip2px(getApplicationContext(), 36);
      yuanBaoLocation[1] += QfqDensityUtil.dip2px(getApplicationContext(), 3);
      setTextById(R.id.tv_yuanbao, "+" + rewardModel.getYuanBao()).setVisibility(View.VISIBLE);

      yuanBaoViews = new ArrayList<>();
      yuanBaoAnimations = new ArrayList<>();
      for (int i = 0; i < 10; i++) {
        ImageView yuanBaoView = new ImageView(getApplicationContext());
        yuanBaoView.setImageResource(R.mipmap.dialog_reward_pop_4_ic_yuan_bao);
        yuanBaoView.setX(yuanBaoLocation[0]);
        yuanBaoView.setY(yuanBaoLocation[1]);
        relativeLayout.addView(yuanBaoView);
        yuanBaoViews.add(yuanBaoView);
        AnimationSet yuanBaoAnimation = createYuanBaoAnimation(i);
        // Offsets run from 2000 ms for index 0 down to 200 ms for index 9, which staggers the ten
        // copies 200 ms apart.
        yuanBaoAnimation.setStartOffset((10 - i) * 200);
        yuanBaoAnimations.add(yuanBaoAnimation);
      }
    }

    setTextById(R.id.tv_money, rewardModel.getRewardStr());
    RelativeLayout relativeLayout = findViewById(R.id.root);
    imageViews = new ArrayList<>();
    imageAnimations = new ArrayList<>();
    // Same shift as for yuanbao, but 28 dp to the left and raised by 10 dp; all ten light copies
    // start stacked on that point.
    lightView.getLocationInWindow(lightLocation);
    lightLocation[0] += lightView.getPivotX() - QfqDensityUtil.dip2px(getApplicationContext(), 28);
    lightLocation[1] -= QfqDensityUtil.dip2px(getApplicationContext(), 10);
    // show reward light
    for (int i = 0; i < 10; i++) {
      ImageView imageView = new ImageView(getApplicationContext());
      imageView.setImageResource(R.mipmap.dialog_reward_pop_4_ic_img_1);
      imageView.setX(lightLocation[0]);
      imageView.setY(lightLocation[1]);
      relativeLayout.addView(imageView);
      imageViews.add(imageView);

      AnimationSet imageAnimation = createImageAnimation(i);
      imageAnimation.setStartOffset((10 - i) * 200);
      imageAnimations.add(imageAnimation);
    }

    // The start order changes little, since each set carries its own start offset. yuanBaoViews is
    // non-null only after the yuanbao branch, where it holds ten entries like imageViews.
    for (int i = 9; i >= 0; i--) {
      imageViews.get(i).startAnimation(imageAnimations.get(i));
      if (yuanBaoViews != null) {
        yuanBaoViews.get(i).startAnimation(yuanBaoAnimations.get(i));
      }
    }
  }

  public static void startWithRewardStr(Context context, String rewardStr) {
    Intent intent = new Intent(context, RewardPopActivityV2.class);
    intent.putExtra("config", new RewardPopModel().setRewardStr(rewardStr));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void startWithModel(Context context, RewardPopModel rewardModel) {
    Intent intent = new Intent(context, RewardPopActivityV2.class);
    // The model travels as a Serializable extra under "config", matching the getSerializableExtra
    // cast in setupView.
    intent.putExtra("config", rewardModel);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void startWithAmountAndTip(Context context, int amount, boolean needShowRewardTip) {
    Intent intent = new Intent(context, RewardPopActivityV2.class);
    String rewardStr;
    // Same split as the older pop: 10000 and above uses AmountFormatter with 元, and below that a
    // signed count such as "+500". needShowRewardTip controls both the feed ad and the withdraw
    // dialog.
    if (amount >= 10000f) {
      rewardStr = QfqStringUtil.format("+%s元", AmountFormatter.formatStrippedNoUnit(amount));
    } else {
      rewardStr = QfqStringUtil.format("+%d", amount);
    }
    intent.putExtra("config", new RewardPopModel().setRewardStr(rewardStr).setNeedShowRewardTip(needShowRewardTip));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Swallowing back, together with the empty onBackPressed, keeps back from closing the page
    // ahead of its timers or animation.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public int getWindowAnimations() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_reward_pop_v2;
  }

  @Override
  public void setupView(@Nullable Bundle savedInstanceState) {
    // A missing intent or extra yields null, and the page closes before any view lookup or timer
    // is set up.
    rewardModel = getIntent() != null ? (RewardPopModel) getIntent().getSerializableExtra("config") : null;
    if (rewardModel == null) {
      finish();
      return;
    }
    lightOffset = new float[]{QfqDensityUtil.dip2px(getApplicationContext(), 28), QfqDensityUtil.dip2px(getApplicationContext(), 34.5f)};
    yuanBaoOffset = new float[]{QfqDensityUtil.dip2px(getApplicationContext(), 37), QfqDensityUtil.dip2px(getApplicationContext(), 23.5f)};
    lightView = findViewById(R.id.iv_light);
    yuanBaoLightView = findViewById(R.id.iv_light_yuanbao);
    // wait until the light view is laid out before starting the animation
    if (rewardModel.getYuanBao() > 0) {
      yuanBaoLightView.setVisibility(View.VISIBLE);
      yuanBaoLightView.post(this::onYuanBaoReady);
    } else {
      lightView.post(this::playImageAnimation);
    }

    if (rewardModel.isNeedShowRewardTip()) {
      // The feed ad under smallVideo_remindWithdraw_feed is requested at once on this page when
      // the tip flag is set.
      AdSdkManager.getBannerService().showFeed(selfRef.get(), "smallVideo_remindWithdraw_feed");
    }

    // The 3000 ms exit lines up with the end of the index 0 light icon, so both finish paths can
    // fire close together. The 500 ms container fade started at 2000 ms is done by about 2500 ms.
    handler.postDelayed(this::exitPage, 3000);
    handler.postDelayed(this::fadeOutContainer, 2000);
  }

  private void fadeOutContainer() {
    View rewardContainer = findViewById(R.id.ll_container);
    rewardContainer.animate().alpha(0).setDuration(500);
  }

  private void exitPage() {
    showWithdrawTip();
    finish();
  }

  private void finishPage() {
    showWithdrawTip();
    finish();
  }

  /**
   * exitPage and finishPage both come here; near-simultaneous calls from the two paths pass
   * through the same toWithdraw throttle key with a 2000 ms window.
   */
  private void showWithdrawTip() {
    if (rewardModel.isNeedShowRewardTip()) {
      QfqFunctionUtil.throttle("toWithdraw", this::showWithdrawDialog, 2000);
    }
  }

  private void showWithdrawDialog() {
    WithdrawTipDialog.start(selfRef.get());
  }

  @Override
  public void onBackPressed() {

  }

  @Override
  public boolean canFinishOnBack() {
    return true;
  }

}
