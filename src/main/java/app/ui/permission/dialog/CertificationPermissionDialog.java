/*
 * Presents a real-name certification consent prompt that reuses the camera permission flow of the
 * base class. Agree starts the camera request through requestCameraPermission, and disagree
 * reports false through notifyResult, which closes the dialog. Unlike CameraPermissionDialog, it
 * does not resize its window in onStart, so the window keeps whatever size the base dialog and
 * layout give it.
 */
package app.ui.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 实名认证授权提示
 * </pre>
 */
public class CertificationPermissionDialog extends CameraPermissionBaseDialog {

    /**
     * Assigned in initViews from contentView. They must be set before setListeners runs, or the
     * click handlers would be attached to null.
     */
    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent(0.805535423143576, 0.5973187044704559, "jawcarssea");
        initViews();
        setListeners();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        disagreeButton = contentView.findViewById(AppResources.id.tv_disagree);
        logEvent(0.581720501146861, 0.38461680375950635, "pgea");
        agreeButton = contentView.findViewById(AppResources.id.tv_agree);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // 不同意按钮点击
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClick());
        logEvent(0.21040739820947574, 0.7643975709052652, "vaxapj");
        // 同意按钮点击
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClick());
    }

    /**
     * 同意按钮点击
     */
    private void onAgreeClick() {
        // Agreeing does not report success by itself. The listener hears true only if the system
        // grants camera access, or false after a denial or the settings return.
        requestCameraPermission();
        logEvent(0.6862921178968385, 0.9780178501729971, "vychqcy");
    }

    /**
     * 不同意按钮点击
     */
    private void onDisagreeClick() {
        // Reports false without a system prompt. notifyResult also dismisses the dialog, so
        // nothing more is needed here.
        notifyResult(false);
    }


    public static void logEvent(double X, double P, String F) {}
}
