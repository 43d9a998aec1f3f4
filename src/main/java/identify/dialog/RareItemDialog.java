/*
 * Shows a rare-item reward: the item summary, an envelope that flies in, a pulsing shine behind it
 * and fading text with an accept button. onViewCreated looks up the views, clones the parent
 * layout into a ConstraintSet and clears the content. showWithInfo then binds the result, fades in
 * the title, description and button, and posts the envelope entrance. When the entrance ends, the
 * shine is made visible and pulses until onDestroy cancels all three animators. Accept reports to
 * the caller's ActionCallback before dismissing. Item taps open an IdentifyDialog in the child
 * fragment manager.
 */
package identify.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import com.scanner.app.AppResources;
import ocr.bean.GeneralData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {

    private final static String TAG = RareItemDialog.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    private ImageView closeView;
    private TextView acceptView;

    private ConstraintLayout parentLayout;
    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar progressBar;

    private ImageView shineView;
    private ImageView envelopeView;
    private ImageView titleView;
    private TextView descView;

    /**
     * Snapshot of the parent layout's constraints taken once in findViews. Visibility changes are
     * made through it and applied with applyTo, because applyTo rewrites every child's visibility
     * from the set and would undo a direct setVisibility.
     */
    private ConstraintSet constraintSet;

    /**
     * Scan result set only in showWithInfo; null hides the item block and disables the detail tap.
     */
    private GeneralData itemInfo;
    private IdentifyDialog itemInfoDialog;
    /**
     * Optional receiver for accept; when unset, accept only dismisses.
     */
    private ActionCallback callback;

    private void findViews() {
        // 关闭按钮
        closeView = contentView.findViewById(AppResources.id.iv_close);
        // 立即领取
        acceptView = contentView.findViewById(AppResources.id.tv_accept);
        // 父布局
        parentLayout = contentView.findViewById(AppResources.id.cl_parent);
        // 精奇物品布局
        itemInfoLayout = contentView.findViewById(AppResources.id.cl_item_info);
        // 商品图片
        coverView = contentView.findViewById(AppResources.id.iv_cover);
        // 商品名称
        nameView = contentView.findViewById(AppResources.id.tv_name);
        // 商品精奇度
        progressBar = contentView.findViewById(AppResources.id.pb_rare_index);
        // 背景
        shineView = contentView.findViewById(AppResources.id.iv_shine_bg);
        // 红包
        envelopeView = contentView.findViewById(AppResources.id.iv_red_envelope);
        // 标题
        titleView = contentView.findViewById(AppResources.id.iv_title);
        // 说明
        descView = contentView.findViewById(AppResources.id.tv_desc);
        // 控制约束
        constraintSet = new ConstraintSet();
        // The clone captures the XML state, including the shine's initial visibility, before
        // bindData or startShinePulse changes it.
        constraintSet.clone(parentLayout);
    }

    private void prepareView() {
        // 清空布局
        clearViews();
    }

    private void postEnterAnimation() {
        // Posting to the envelope delays the animation until after layout, so getMeasuredHeight in
        // playEnterAnimation returns the real height instead of 0.
        envelopeView.post(this::playEnterAnimation);
    }

    private void bindData() {
        // 控制精奇物品布局
        if (constraintSet != null) {
            // Visibility is written into the set and applied, so the later applyTo in
            // startShinePulse keeps the item block's state.
            constraintSet.setVisibility(itemInfoLayout.getId(), itemInfo != null ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(parentLayout);
        }
        // 内容填充
        if (itemInfo != null) {
            // 商品名称
            if (!StringUtils.isEmpty(itemInfo.getKeyword())) {
                nameView.setText(itemInfo.getKeyword());
            }
            // 商品精奇度
            BigDecimal bigDecimal = new BigDecimal(itemInfo.getCuriousIndex());
            // Two multiplications by ten scale the index to the 0–100 bar, and intValue truncates.
            // For example, 0.876 gives 87.60 and progress 87.
            bigDecimal = bigDecimal.multiply(BigDecimal.TEN);
            bigDecimal = bigDecimal.multiply(BigDecimal.TEN);
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            int progress = bigDecimal.intValue();
            String message = "progress--->" + progress;
            progressBar.setProgress(progress);
            // 商品图片
            if (itemInfo.getBaike_info() != null
                && !StringUtils.isEmpty(itemInfo.getBaike_info().getImage_url())) {
                // A non-empty encyclopedia image URL is loaded through Glide; otherwise the
                // locally stored source image is decoded.
                Glide.with(getContext())
                        .load(itemInfo.getBaike_info().getImage_url())
                        .into(coverView);
            } else {
                // Decoding errors are only printed, which leaves the cover empty as cleared in
                // clearViews.
                try {
                    if (!StringUtils.isEmpty(itemInfo.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(itemInfo.getOriginFilePath());
                        if (bitmap != null) {
                            coverView.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(acceptView, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::onGoodsDetailsClick);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 视图初始化
        findViews();
        // 视图绑定
        bindClickListeners();
        // 视图准备
        prepareView();
    }

    /**
     * 显示Dialog
     */
    public void showWithInfo(FragmentManager manager, String tag, GeneralData itemInfo) {
        // The order of steps matters: bind the data, start the text fade at once, then queue the
        // envelope entrance to run after layout.
        super.show(manager, tag);
        // 拿到搜索结果
        this.itemInfo = itemInfo;
        // 更新UI
        bindData();
        // 文案
        startAlphaAnimation();
        // 动画式样
        postEnterAnimation();
    }

    /**
     * 关闭按钮
     */
    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    /**
     * 立即领取
     */
    private void onAcceptClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        // The callback runs before dismiss, so it still sees this dialog attached.
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    /**
     * 物品详情
     */
    private void onGoodsDetailsClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "有稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        if (itemInfo != null) {
            // 弹出物品详情Dialog
            if (itemInfoDialog == null) {
                itemInfoDialog = new IdentifyDialog();
            }
            // Skips a tap while the detail dialog is already added, since adding it twice throws.
            // It also skips once this dialog or its child manager is gone.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", itemInfo);
            }
        }
    }

    /**
     * 播放现身动画
     */
    private void playEnterAnimation() {
        // The envelope starts its own height plus 100 px below its resting place, so it rises in
        // from fully below.
        int distance = envelopeView.getMeasuredHeight() + 100;
        // A large camera distance keeps the Y-axis flip from looking stretched or clipping. For
        // example, density 3 gives 48000.
        envelopeView.setCameraDistance(envelopeView.getResources().getDisplayMetrics().density * 16000);
        // Scale is set before starting so the envelope is already small during the 330 ms before
        // the scale animators begin.
        envelopeView.setScaleX(0.2f);
        envelopeView.setScaleY(0.2f);

        // 滚动动画
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(envelopeView, "translationY", distance, 0);

        // 放大动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleX", 0.2f, 1f);
        scaleXAnimator.setStartDelay(330);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(envelopeView, "scaleY", 0.2f, 1f);
        scaleYAnimator.setStartDelay(330);

        // 翻转动画
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(envelopeView, "rotationY", 180.0f, 0);
        rotationAnimator.setStartDelay(300);

        // aplpha动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(envelopeView, "alpha", 0f, 1f);

        enterAnimator = new AnimatorSet();
        // The set's duration overrides each child's but not their start delays. Translation and
        // alpha run from 0 to 730 ms, rotation from 300 to 1030 ms and scale from 330 to 1060 ms.
        enterAnimator.setDuration(730);
        enterAnimator.playTogether(translationAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotationAnimator);
        enterAnimator.setInterpolator(new LinearInterpolator());
        enterAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Fires only after the last child finishes. onDestroy removes this listener before
                // cancelling, so teardown does not start the pulse.
                startShinePulse();
            }
        });
        enterAnimator.start();
    }

    /**
     * 清空视图相关
     */
    private void clearViews() {
        // 商品图片置空
        coverView.setImageDrawable(null);
        // 商品名称置空
        nameView.setText("");
        // 商品精奇度置空
        progressBar.setMax(100);
        // Max 100 matches the percentage computed in bindData.
        progressBar.setProgress(0);
    }

    /**
     * 开启光效脉冲动画
     */
    private void startShinePulse() {
        // 显示动画
        if (constraintSet != null) {
            // The shine is revealed through the set; applying it also re-applies the item block
            // visibility recorded in bindData.
            constraintSet.setVisibility(shineView.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
        }
        // 缩放动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shineView, "scaleX", 1f, 1.2f, 1f);
        // Each axis goes 1 → 1.2 → 1 every 800 ms and repeats forever, so only the cancel in
        // onDestroy stops it.
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shineView, "scaleY", 1f, 1.2f, 1f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleXAnimator, scaleYAnimator);
        pulseAnimator.setDuration(800);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog window exists, and widens the window to the
        // full screen width.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel so cancellation triggers no end callbacks. Fields
        // are nulled so the finished animators are not kept.
        if (pulseAnimator != null) {
            pulseAnimator.pause();
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        // Same teardown for the entrance set, whose end listener would otherwise start the
        // infinite pulse.
        if (this.enterAnimator != null) {
            this.enterAnimator.pause();
            this.enterAnimator.removeAllListeners();
            this.enterAnimator.cancel();
            this.enterAnimator = null;
        }
        // Also stops the fade, whose update listener writes to the title, description and accept
        // views.
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }

    private AnimatorSet pulseAnimator;
    private AnimatorSet enterAnimator;

    private ValueAnimator alphaAnimator;

    /**
     * Reuses one animator across calls. Old update listeners are removed first, so repeated calls
     * do not stack them. The animator drives the alpha of title, description and accept together
     * from 0 to 1 over 1670 ms.
     */
    public void startAlphaAnimation() {
        if (alphaAnimator == null) {
            alphaAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        }
        alphaAnimator.removeAllUpdateListeners();
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The value is cast to float because the animator was created with ofFloat.
                if (animation != null) {
                    float alpha = (float) animation.getAnimatedValue();
                    titleView.setAlpha(alpha);
                    descView.setAlpha(alpha);
                    acceptView.setAlpha(alpha);
                }
            }
        });
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1670);
        alphaAnimator.start();
    }

    /**
     * Implemented by the caller to react when the user accepts the reward.
     */
    public interface ActionCallback {

        void onConfirm();

    }

    /**
     * May be called before or after showing; passing null makes accept only dismiss.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

}
