/*
 * Shows a transparent, untitled loading dialog that dismisses itself when a two-second countdown
 * ends. The timer starts in onResume and stops in onPause, and it keeps the remaining time in
 * countdownMillis, so a resume picks up from the last tick. The CloseCallback is called from
 * onDismiss, so it runs on every dismissal, whether the timer caused it or not. The back key does
 * not dismiss it.
 */
package identify.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.dialog.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import callback.CloseCallback;

/**
 * 搜索中弹窗 - 2秒后自动关闭
 */
public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    private CountDownTimer countDownTimer;
    private CloseCallback listener;
    
    /**
     * Remaining milliseconds, updated on each tick. resetCountdown sets it back to 2000.
     */
    private long countdownMillis = 2000; // 2秒倒计时

    public static String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置透明背景
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        initViews();
        loadData();
    }

    private void initViews() {
    }

    private void loadData() {
    }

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

    /**
     * The listener is called before super.onDismiss, and here rather than in onFinish, so it also
     * fires when the dialog is closed some other way.
     */
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        // 回调
        if (listener != null) {
            listener.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        // Sets the remainder back to 2000 and cancels any timer still running when the fragment is
        // destroyed.
        resetCountdown();
        super.onDestroy();
    }

    /**
     * 设置关闭回调监听器
     */
    public void setListener(CloseCallback listener) {
        // Must be set before the dialog is dismissed for close() to be reported. A null listener
        // is skipped.
        this.listener = listener;
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown();
        }
        
        // The ticks only record the remainder and nothing is shown. Example: after a pause that
        // follows the tick near 1000 ms, the resumed timer runs about 1000 ms more and then
        // dismisses.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // 关闭弹窗 - onDismiss 会自动处理回调
                dismiss();
            }
        };
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 重置倒计时
     */
    private void resetCountdown() {
        countdownMillis = 2000;
        cancelCountDown();
    }
}
