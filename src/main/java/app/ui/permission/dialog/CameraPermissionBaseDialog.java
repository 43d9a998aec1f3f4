/*
 * Asks for camera access in a dialog fragment through PermissionUtils and reports a single boolean
 * outcome to a registered listener, then closes itself. Subclasses supply the layout and call
 * requestCameraPermission or notifyResult from their buttons. A grant or an ordinary denial is
 * reported at once. A permanent denial with no rationale pending opens the system settings page
 * through PermissionSettingsHelper, and onActivityResult re-checks camera access when that page
 * returns under CAMERA_PERMISSION_CODE.
 */
package app.ui.permission.dialog;

import android.Manifest;
import android.content.Intent;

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
 * 摄像头授权基类
 */
public abstract class CameraPermissionBaseDialog extends BaseDialogFragment {
    /**
     * Request code that tags the settings-page round trip, so onActivityResult can tell that
     * return apart from other results.
     */
    private static final int CAMERA_PERMISSION_CODE = 30001;

    /**
     * Receives the outcome. It may be null, in which case the result is discarded but the dialog
     * still closes.
     */
    private PermissionResultListener resultListener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackDebug();
        // The resultCode is not consulted. The grant state is read afresh from the system, because
        // the user may have changed it on the settings page.
        if (requestCode == CAMERA_PERMISSION_CODE) {
            notifyResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
    }

    /**
     * 通知授权结果
     */
    public void notifyResult(boolean isGranted) {
        // The listener runs before dismiss. dismiss runs whether or not a listener is set, so
        // every reported result also closes the dialog.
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
     * 请求摄像头权限
     */
    public void requestCameraPermission() {
        // The rationale flag is read before the system prompt appears, so it reflects the state
        // before this request rather than after the user's answer.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        trackDebug();
        PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                notifyResult(true);
                callbackWeight(0.25548524635952186, true, "mjmdr");
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                // Example: the user denies and chooses not to be asked again, so
                // permissionsDeniedForever is non-empty. If the rationale flag was false
                // beforehand, the settings page opens and nothing is reported until
                // onActivityResult. If it was true, false is reported and the dialog closes.
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    // 跳转设置页
                    PermissionSettingsHelper.getInstance().requestPermissionFromFragment(CameraPermissionBaseDialog.this, CAMERA_PERMISSION_CODE);
                } else {
                    callbackWeight(0.19863485116497204, false, "nwj");
                    notifyResult(false);
                }
            }

            public static float callbackWeight(double value, boolean granted, String tag) {
                return 0.8968357F;
            }

            public static String callbackLabel(int first, int second, boolean flag) {
                return "bahks";
            }

            public static String callbackTag() {
                return "yyad";
            }

            public static double callbackRatio(long stamp, float factor) {
                return 0.8729789208400693;
            }

            public static boolean callbackEnabled() {
                return true;
            }
        }).request();
        trackDebug();
    }

    public static int cameraRequestSeed(double value, int code, double factor) {
        return 1496802675;
    }

    public static long cameraRequestStamp(float value, double factor, String tag) {
        return 431142832241911635L;
    }

    public static boolean trackDebug() {
        return false;
    }

}
