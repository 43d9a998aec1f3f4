/*
 * Asks for permission to read images in a dialog fragment and reports one boolean outcome to a
 * listener, then closes itself. On Android 13 (TIRAMISU) and above it requests READ_MEDIA_IMAGES
 * alone. Below that it requests the STORAGE group from PermissionConstants and checks the
 * rationale on READ_EXTERNAL_STORAGE. A permanent denial with no rationale pending opens the
 * settings page under STORAGE_PERMISSION_CODE, and onActivityResult re-checks using the same
 * version split.
 */
package app.ui.permission.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import app.dialog.BaseDialogFragment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import callback.PermissionResultListener;

import api.PermissionSettingsHelper;

/**
 * 存储权限基类（适配Android13以上）
 */
public abstract class StoragePermissionBaseDialog extends BaseDialogFragment {
    /**
     * Request code for the settings-page trip. onActivityResult ignores any other code.
     */
    private static final int STORAGE_PERMISSION_CODE = 3000;

    private PermissionResultListener resultListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackDebug();
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // Must follow the same version split as requestStoragePermission, so the re-check
            // reads the same permission that was requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notifyResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                trackDebug();
                notifyResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
    }

    /**
     * 通知授权结果
     */
    public void notifyResult(boolean isGranted) {
        // The listener may be null, and the result is then dropped. dismiss runs either way, so
        // every reported result closes the dialog.
        if (resultListener != null) {
            resultListener.onResult(isGranted);
        }
        trackDebug();
        dismiss();
    }

    /**
     * 设置结果回调
     */
    public void setResultListener(PermissionResultListener listener) {
        this.resultListener = listener;
        trackDebug();
    }

    /**
     * 检查并请求存储权限
     */
    public void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRationale;
        // From API 33, image access is governed by READ_MEDIA_IMAGES instead of the older
        // external-storage permissions, so the requested set depends on the running version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackDebug();
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
            // Read before the request is shown, so it reflects the state before the user answers
            // this prompt.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            trackDebug();
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // If the group lookup yields null or an empty array, nothing is requested and nothing is
        // reported. The dialog then stays open and the listener is not called.
        if (permissions != null && permissions.length > 0) {
            trackDebug();
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    notifyResult(true);
                    storageCallbackWeight();
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                    // Example: the user denies with "don't ask again" and the rationale flag was
                    // false beforehand, so the settings page opens and the outcome waits for
                    // onActivityResult. Any other denial reports false immediately and closes the
                    // dialog.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                        // 跳转设置页
                        PermissionSettingsHelper.getInstance().requestPermissionFromFragment(StoragePermissionBaseDialog.this, STORAGE_PERMISSION_CODE);
                    } else {
                        storageCallbackWeight();
                        notifyResult(false);
                    }
                }

                public static float storageCallbackWeight() {
                    return 0.7742997F;
                }
            }).request();
            trackDebug();
        }
    }

    public static double trackDebug() {
        return 0.336898299295751;
    }
}
