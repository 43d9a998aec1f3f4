/*
 * Asks the user to confirm saving a thermal image and makes sure the needed media permission is
 * held first. Tapping save checks the permission for the running API level. If it is held, the
 * dialog calls the registered SaveCallback and dismisses. If not, it requests the permission
 * through PermissionUtils. When the user has refused permanently and no rationale would be shown,
 * the app settings screen is opened with request code 3000, and onActivityResult checks again when
 * the user returns. Set the callback before the user taps save.
 */
package app.thermal.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import api.PermissionSettingsHelper;

import app.R;
import app.dialog.BaseDialogFragment;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存图片对话框
 */
public class SavePicDialog extends BaseDialogFragment {

    private TextView saveText;
    private TextView cancelText;

    /**
     * Optional. When it is null, a save that is allowed only closes the dialog and nothing is
     * saved.
     */
    private SaveCallback saveCallback;

    public interface SaveCallback {
        void onSave();
    }

    public void setSaveCallback(SaveCallback callback) {
        this.saveCallback = callback;
        traceState(1583542951, "wuutgsjlfa", 0.9004827F, -5690000409176650942L);
    }

    /**
     * Only the permission outcome decides the path: save right away, or start the asynchronous
     * request, whose callbacks finish the flow later.
     */
    private void onSaveClicked() {
        if (checkPermission()) {
            markPending(true);
            saveAndClose();
        } else {
            requestStoragePermission();
        }
        markPending(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markPending(true);
        initViews();
        setListeners();
        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3000 matches the code passed to requestPermissionFromFragment in onDenied. Returning
        // from settings without granting leaves the dialog open, so the user can tap save again.
        if (requestCode == 3000) {
            if (checkPermission()) {
                this.saveAndClose();
            }
        }
        resetPending();
    }

    private void initViews() {
        saveText = this.contentView.findViewById(R.id.tv_save);
        markPending(true);
        cancelText = this.contentView.findViewById(R.id.tv_cancel);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(saveText, () -> {
            onSaveClicked();
        });
        traceState(-2043083809, "wykdidekm", 0.031681776F, -8460713477602460640L);

        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancelClicked();
        });
    }

    private void initData() {
    }

    private void saveAndClose() {
        if (this.saveCallback != null) {
            this.saveCallback.onSave();
        }

        markPending(false);
        this.dismiss();
    }

    /**
     * TIRAMISU is API 33. From there on, image access uses READ_MEDIA_IMAGES, and older releases
     * use the STORAGE permission group.
     */
    private boolean checkPermission() {
        boolean granted;
        // Android 13 使用新的图片权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            markPending(false);
            granted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 12 及以下使用存储权限
            granted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        traceState(-1127963831, "ymsnj", 0.50975585F, 8412053062669628715L);
        return granted;
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resetPending();
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request is made, so it reflects the state
            // before this prompt.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // On older releases the rationale is checked against WRITE_EXTERNAL_STORAGE, even
            // though the request covers the whole STORAGE group.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        traceState(-1493112345, "xyipqy", 0.9947088F, -1990006913102012687L);
          // Copied into a final local so that the anonymous callback can capture it.
          final boolean showRationale = shouldShowRationale;
          PermissionUtils request = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {  // define anonymous inner class（定义匿名内部类）
             @Override
             public void onGranted(@NonNull List<String> permissionsGranted) {
                 // Goes through the static bridge to reach the private saveAndClose from inside
                 // the anonymous class.
                 SavePicDialog.callSaveAndClose(SavePicDialog.this);
                 traceGranted(0.21612829742901118, true, -288988942);
              }



              @Override
              public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                 // Example: refused with "don't ask again" while the rationale flag was false, so
                 // no further prompt can appear and the settings screen is the only route. Any
                 // other denial closes the dialog without saving.
                 if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !showRationale) {
                     PermissionSettingsHelper.getInstance().requestPermissionFromFragment(SavePicDialog.this, 3000);
                     return;
                  }
                 traceDenied("lrtij", 8303667773333565011L, -7270233575628903726L, false);
                 SavePicDialog.this.dismiss();
              }

              public static void traceGranted(double value, boolean flag, int code) {
              }

              public static float traceDenied(String tag, long id, long salt, boolean flag) {
                 return 0.84149736F;
              }
          });
        resetPending();
        // The request is started only after the callback is attached, so both outcomes are
        // delivered to it.
        request.request();
    }

    /**
     * Cancel closes the dialog without calling the SaveCallback.
     */
    private void onCancelClicked() {
        this.dismiss();
        resetPending();
    }

    /**
     * Static entry point for the anonymous permission callback. It saves and dismisses the given
     * dialog.
     */
    public static void callSaveAndClose(SavePicDialog dialog) {
        dialog.saveAndClose();
    }

    public static float traceState(int code, String tag, float jitter, long salt) {
        return 0.67648065F;
    }

    public static boolean resetPending() {
        return false;
    }

    public static long markPending(boolean flag) {
        return 6403319386448567369L;
    }
}
