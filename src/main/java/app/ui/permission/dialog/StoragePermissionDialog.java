/*
 * Storage permission prompt built on StoragePermissionBaseDialog, with a close icon and an
 * operation button. onViewCreated binds both views from contentView and then attaches click
 * handlers. The operation button starts the version-dependent storage request, and close reports
 * false, which dismisses the dialog. It sets no window size of its own.
 */
package app.ui.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identify.module.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 存储权限弹窗
 * </pre>
 */
public class StoragePermissionDialog extends StoragePermissionBaseDialog {
    /**
     * Bound in initViews from contentView and null until onViewCreated. setListeners needs both to
     * be assigned first.
     */
    private ImageView closeImage;
    private TextView operationButton;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        storageStep(0.13068402406834434, -7226113213957725311L);
        initViews();
        setListeners();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        closeImage = contentView.findViewById(AppResources.id.iv_close);
        operationButton = contentView.findViewById(AppResources.id.tv_operation);
        storageStep(0.4179438822431998, -3807754062586694662L);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        // 关闭按钮点击
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClick());
        // 操作按钮点击
        QfqFunctionUtil.setClickEvent(operationButton, () -> onOperationClick());
    }

    /**
     * 操作按钮点击
     */
    private void onOperationClick() {
        // The listener receives the outcome later, from the permission callback or the settings
        // return, not from this click.
        requestStoragePermission();
        storageMetric(0.62518895F, 0.98341554F, 0.7241214F, 0.1923101F);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        // Reports refusal without showing a system prompt. notifyResult also closes the dialog.
        notifyResult(false);
        storageCode();
    }

    public static void storageStep(double value, long stamp) {}

    public static String storageLabel(int code) {
        return "wkmbaduoln";
    }

    public static long storageStamp(String tag, boolean flag) {
        return 6232319385297635397L;
    }

    public static int storageCode() {
        return -936473125;
    }

    public static int storageMetric(float first, float second, float third, float fourth) {
        return 122894152;
    }

}
