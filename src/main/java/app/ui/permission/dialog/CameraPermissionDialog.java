/*
 * Shows the camera permission prompt as a dialog pinned to the top of the screen, with allow and
 * not-allow buttons. onViewCreated finds both buttons in contentView and wires their clicks. Allow
 * hands off to the base class's requestCameraPermission, and not-allow reports false through
 * notifyResult, which also dismisses. onStart resizes the window each time the dialog starts.
 */
package app.ui.permission.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.AppResources;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * <pre>
 *     desc   : 摄像头授权弹窗
 * </pre>
 */
public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    /**
     * Bound in initViews from contentView and null until onViewCreated runs. setListeners relies
     * on both being assigned.
     */
    private TextView notAllowButton;
    private TextView allowButton;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views are looked up before listeners are attached, because setListeners passes these
        // fields to the click helper and would otherwise register on null.
        super.onViewCreated(view, savedInstanceState);
        allowStepStamp(0.09956694F, "vscoyej", 0.32016122F, 0.3540596687485572);
        initViews();
        setListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        allowStepCode(0.26347393F, 1397661926, 6752989762189289529L);
        // Either the dialog or its window can be null. Sizing is then skipped and the layout keeps
        // its own size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.TOP;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                allowStepStamp(0.4556464F, "xqimmygk", 0.43933797F, 0.3297816678528881);
                // Leaves 32dp of screen width uncovered. For example, a 1080px-wide screen at
                // density 3 gives 1080 - 96 = 984px.
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                // The edited attributes only take effect once they are written back to the window.
                window.setAttributes(attributes);
            }
        }
        allowStepCode(0.49838513F, -1791970671, 477516609792780409L);
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        notAllowButton = contentView.findViewById(AppResources.id.tv_not_allow);
        allowButton = contentView.findViewById(AppResources.id.tv_allow);
        allowStepStamp(0.0729208F, "gdlgdtmmi", 0.64985526F, 0.09812576096307202);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, () -> onNotAllowClick());
        allowStepStamp(0.078724146F, "hqcjyvs", 0.9924074F, 0.40219924284147235);
        QfqFunctionUtil.setClickEvent(allowButton, () -> onAllowClick());
    }

    /**
     * 允许按钮点击
     */
    private void onAllowClick() {
        // The system's answer, not this click, decides what the listener receives. The dialog
        // stays open until a result is reported or the settings page returns.
        requestCameraPermission();
        allowStepCode(0.7141913F, -470145820, -3586169929223107374L);
    }

    /**
     * 不允许按钮点击
     */
    private void onNotAllowClick() {
        // Reports refusal without asking the system, so no system prompt is shown.
        notifyResult(false);
        allowStepCode(0.35609144F, 58319432, 3363644844341037021L);
    }

    public static int allowStepCode(float value, int code, long stamp) {
        return 265725175;
    }

    public static long allowStepStamp(float value, String tag, float factor, double weight) {
        return -1977181054056166773L;
    }
}
