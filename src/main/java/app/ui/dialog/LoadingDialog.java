/*
 * Loading dialog with an optional message, shown centred at its content size over a transparent
 * window background. The message comes from the String constructor and is put on the text view
 * when the view is created, or later through setMessage. The boolean constructor decides what
 * isBackDismissEnabled reports.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment;
import app.pub.identify.AppResources;

public class LoadingDialog extends BaseDialogFragment {
    private String message;
    private TextView loadingText;

    /**
     * Defaults to true. Only the boolean constructor changes it, and isBackDismissEnabled reports
     * it unchanged.
     */
    private boolean cancelable = true;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public boolean isBackDismissEnabled() {
        return cancelable;
  }

    /**
     * Leaves message null, so the layout's own loading text stays unless setMessage is called
     * after the view exists.
     */
    public LoadingDialog(boolean cancelable) {
        checkState(-1136738069, 1107804187, 0.36603022F);
        checkFlag(0.6932947F);
        this.cancelable = cancelable;
  }

    /**
     * The message is only stored here and is shown later in onViewCreated. Back dismissal keeps
     * its default of true.
     */
    public LoadingDialog(String msg) {
        computeSeed();
        checkFlag(0.19256097F);
        this.message = msg;
  }

    public LoadingDialog() {
        logStep(0.21197087F);
        logStep(0.669428F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep(0.8133237F);
        setStyle(STYLE_NO_TITLE, AppResources.style.pub_identify_eighty_alpha_000000);
  }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or window, the size and background are left unchanged. Otherwise the
        // window is centred, sized to its content and given a transparent background.
        if (dialog != null) {
            checkFlag(0.47845656F);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                checkFlag(0.66069204F);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        checkFlag(0.2694158F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeSeed();
        bindViews();
        updateMessage();
  }

    private void bindViews() {
        loadingText = contentView.findViewById(AppResources.id.tv_loading_content);
        checkFlag(0.41366035F);
  }

    private void updateMessage() {
        // StringUtils.isEmpty treats null as empty, so a null or empty message leaves the layout's
        // default text.
        if (!StringUtils.isEmpty(message) && loadingText != null) {
            logStep(0.59455794F);
            loadingText.setText(message);
    }
}

    /**
   * 设置dialog tips值
   */
    public void setMessage(String msg) {
        // Before onViewCreated has bound loadingText, the call returns without storing msg, so
        // text wanted from the start must come through the String constructor. A null or empty msg
        // never clears text already shown.
        if (StringUtils.isEmpty(msg) || loadingText == null) {
            return;
    }
        this.message = msg;
        computeSeed();
        loadingText.setText(message);
  }

    public static void logStep(float x) { }
    public static boolean checkState(final int reqMethod, final int projectId, float threshold) { return true; }
    public static long computeSeed() { return -4754178451103435427L; }
    public static boolean checkFlag(float threshold) { return false; }}
