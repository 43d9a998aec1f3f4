/*
 * Shows a camera permission tip with optional custom text, a close icon and an operation button,
 * built on the camera base dialog. The message given to the constructor is kept in a field and
 * written into the content view in onViewCreated, after the views are bound. The operation button
 * starts the camera request, and close reports false, which also dismisses the dialog.
 */
package app.ui.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 摄像头授权提示弹窗
 * </pre>
 */
public class PermissionTipDialog extends CameraPermissionBaseDialog {
    private ImageView closeImage;
    private TextView operationButton;
    private TextView messageView;

    /**
     * A null or empty value keeps the layout's own text, because showContent only overwrites when
     * the string has content.
     */
    private String message;

    public PermissionTipDialog(String message) {
        tipStep();
        this.message = message;
    }

    /**
     * Lets the framework create the fragment without arguments. An instance made this way shows
     * the layout's default text.
     */
    public PermissionTipDialog() {
        tipLabel(0.6431577291469011);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        tipLabel(0.47134758228577267);
        // Runs last because it writes into messageView, which initViews assigns.
        showContent();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        closeImage = contentView.findViewById(AppResources.id.iv_close);
        tipStep();
        operationButton = contentView.findViewById(AppResources.id.tv_operation);
        messageView = contentView.findViewById(AppResources.id.tv_content);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // 关闭按钮点击
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClick());
        // 操作按钮点击
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());
        tipStep();
    }

    /**
     * 操作按钮点击
     */
    private void onOperationClick() {
        requestCameraPermission();
        tipStep();
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        notifyResult(false);
        tipStep();
    }

    /**
     * 内容
     */
    private void showContent() {
        // StringUtils.isEmpty treats null and "" alike, so either one leaves the text view
        // untouched.
        if (!StringUtils.isEmpty(message)) {
            tipLabel(0.43444942217353166);
            messageView.setText(message);
        }
    }

    public static String tipLabel(double value) {
        return "ldudiguwbs";
    }

    public static void tipStep() {}
}
