/*
 * Shows a dialog whose tappable time text spins and counts down, and closes itself when the
 * countdown ends. The countdown starts in onResume and is cancelled in onPause; countdownMillis
 * keeps the remaining time in between, so a resume continues instead of starting over. Tapping the
 * time text and letting the timer finish both go through notifyAndDismiss, which calls the
 * CloseCallback, while the close button dismisses without calling it. onDestroy resets the timer,
 * cancels the animation and clears pending Handler posts. The back key does not dismiss it.
 */
package identify.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有宝箱弹窗 - 3秒后自动关闭
 */
public class RareBoxDialog extends BaseDialogFragment {

    private static final String TAG = RareBoxDialog.class.getSimpleName();
    private TextView timeText;
    private ImageView closeButton;
    private CountDownTimer countDownTimer;
    /**
     * Remaining time in milliseconds. onTick overwrites it, so it holds the value from the last
     * tick and a restarted timer begins from there. resetCountdown sets it back to 3000.
     */
    private long countdownMillis = 3000; // 3秒倒计时
    private CloseCallback listener;
    /**
     * Created on the first animation end and used to run the animation again one second later.
     * onDestroy clears its queued posts.
     */
    private Handler handler;

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because both setClickListeners and the animation use the views
        // it finds.
        initViews();
        setClickListeners();
        startAnimations();
    }

    private void initViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        timeText = contentView.findViewById(R.id.tv_time);
    }

    private void startAnimations() {
        // 开始旋转动画
        startRotateAnimation();
        
        // 注意：不在这里启动倒计时，而是在 onResume() 中启动
    }

    private void startRotateAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        // INFINITE keeps the rotation repeating. onAnimationEnd below posts the same animation to
        // start again after 1000 ms.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(rotateAnimation);
        // getAnimation() returns the animation just started, so the listener is attached to
        // rotateAnimation.
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                //延时 1000 再次执行 startAnimation 方法
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        // The rotating time text also serves as the open button.
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClicked);
    }

    private void onOpenClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn").send();
        // 开启稀有宝箱
        notifyAndDismiss();
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        cancelCountDown();
        dismiss();
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown();
        }
        // Starts from the saved remainder, not a fixed 3000, and ticks every second. Example:
        // after a pause that follows the tick at 1900 ms, the resumed timer runs 1900 ms more.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // Adding 1 rounds the shown count up. A tick at 2950 ms gives 2950 / 1000 + 1 = 3,
                // and a tick at 1950 ms gives 2.
                long seconds = countdownMillis / 1000 + 1;
                getLogTag();
                String message = "time--->" + seconds + "s";
                // 更新显示时间
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), seconds));
            }

            // When the time runs out, the timer sends its own statistics event and then takes the
            // same path as the open tap, so the callback runs.
            @Override
            public void onFinish() {
                getLogTag();
                //发送统计事件： {"event_id":"scanGetredpaper_function", "params":{"chestPopup_function_desc":"Severalseconds_openBtn"},...}
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestPopup_function_desc", "Severalseconds_openBtn")
                        .send();
                // 倒计时结束，自动关闭弹窗并执行回调
                notifyAndDismiss();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void resetCountdown() {
        countdownMillis = 3000;
        cancelCountDown();
    }

    /**
     * Shared by the open tap and the timer finish. It tells the listener first, then stops the
     * timer so it cannot fire again, then closes the dialog.
     */
    private synchronized void notifyAndDismiss() {
        if (listener != null) {
            listener.close();
        }
        cancelCountDown();
        dismiss();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        // 确保对话框有正确的宽度
        if (dialog != null) {
            // Stretches the dialog window to the full screen width. dialog is inherited from
            // BaseDialogFragment and is checked for null first.
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
    
    /**
     * Pairs with onPause: each resume builds a new timer from the remaining countdownMillis.
     */
    @Override
    public void onResume() {
        // 每次对话框显示时都启动倒计时
        startCountDown();
        super.onResume();
    }
    
    @Override
    public void onPause() {
        // 对话框隐藏时暂停倒计时
        cancelCountDown();
        super.onPause();
    }
    
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        // Sets the remainder back to 3000 and stops the timer, then cancels the spin and drops any
        // delayed restart still queued on the handler.
        resetCountdown();
        if (timeText != null && timeText.getAnimation() != null) {
            timeText.getAnimation().cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean isBackDismissEnabled() {
        // Tells BaseDialogFragment that the back key must not dismiss this dialog.
        return false;
    }

    /**
     * The listener is only called from notifyAndDismiss. A null listener skips the callback, but
     * the dialog still closes.
     */
    public void setListener(CloseCallback listener) {
        this.listener = listener;
    }
}
