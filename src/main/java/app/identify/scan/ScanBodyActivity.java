/*
 * Runs a camera scan screen for one body part, which is named by the "bodyPart" intent extra. The
 * scan line moves by animating the vertical bias on a shared ConstraintSet. Pressing start shows a
 * loading dialog and posts scanDoneRunnable with a 3000 ms delay. When that runs, it shows a
 * rewarded ad first if the ad SDK is initialized, then opens BodyScanResultActivity. A tip dialog
 * appears once per install and a help dialog once per body part, both tracked with flags in the
 * default MMKV store. onResume starts the animation and camera and reposts a pending scan; onStop
 * turns the flash off, releases the camera and cancels the posted task.
 */
package app.identify.scan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;
import app.feature.identify.AppResources;
import com.app.main.ui.identify.camera.CameraView;
import app.ui.dialog.TextContentDialog;
import app.core.identify.feature.identify.dialog.bone.KnowDialogFragment;
import app.core.identify.feature.identify.dialog.bone.HandHelpDialogFragment;

import adlistener.AdListener;

import api.IdentifyManager;

import app.sdk.AdSdkManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity2 {

    private ConstraintLayout rootLayout;

    private ImageView backView;                 // 返回按钮
    private RelativeLayout topLayout;            // 标题布局
    /**
     * Cloned once in init and then reused by every animation frame, so each applyTo also reapplies
     * the status bar margin and the ad tip visibility set in init.
     */
    private ConstraintSet constraintSet;

    private CameraView cameraView; // 自定义摄像头视图
    private ImageView scanView;                 // 扫描线动画视图
    private ValueAnimator scanAnimator;         // 扫描线动画

    private ImageView tipIcon;                  // 提示图标
    private TextView tipText;                   // 提示文字
    private LinearLayout helpLayout;              // 求助按钮布局

    private LinearLayout flashLayout;           // 闪光灯按钮布局
    private ImageView flashIcon;                // 闪光灯灯光view
    private TextView flashStatus;               // 闪光灯状态提示文字

    private TextView startScanButton;           // 开始扫描按钮

    private TextView watchAdTip;                // 看广告tip

    private KnowDialogFragment tipDialog;       // 提示弹框
    private HandHelpDialogFragment helpDialog;   // 求助弹框
    private TextContentDialog loadingDialog;        // loading弹框

    /**
     * Read from the intent and may be null. It is also used as the MMKV key for the help flag and
     * forwarded to the result page.
     */
    private String bodyPart;                    // 操作的部位

    private Runnable tipClickListener;          // 点击提示弹框
    private boolean flashOn = false;            // 闪光灯状态
    /**
     * True from a start click until onScanDone runs. onStop removes the posted task, and this flag
     * lets onResume post it again.
     */
    private boolean scanPending;                // 扫描延时任务待执行
    /**
     * A single Runnable instance is kept, so removeCallbacks in onStop matches exactly what
     * postDelayed queued.
     */
    private final Runnable scanDoneRunnable = this::onScanDone;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        bindViews();
        bindClicks();

        init();
    }

    private void init() {
        // 设置头部距离状态栏的高度
        constraintSet = new ConstraintSet();
        // Cloning captures the current layout, then the title bar gets a top margin equal to the
        // status bar height so it sits below it.
        constraintSet.clone(rootLayout);
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // 设置广告tip是否展示
        if (AdSdkManager.getSdkService().isInitialized()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);

        // The flag defaults to true when absent and is shared by all body parts. It is written
        // false before the dialog opens, so it shows only on the very first visit.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showTipDialog(); // 显示提示对话框
        }

        // 如果是首次弹出的情况。需要让用户点完的提示弹框后再呈现求助提示
        if (!isFirst) {
            // 单个部位只首次展示一次引导弹框
            showHelpTipOnce();
        }

    }

    private Runnable getTipClickListener(){
        // Built lazily once, so the tip icon and the tip text are wired to the same Runnable
        // instance.
        if (tipClickListener == null) {
            tipClickListener = new Runnable() {
                @Override
                public void run() {
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showTipDialog(); // 显示提示
                }
            };
        }
        return tipClickListener;
    }

    // 更新闪光灯UI状态（图标和文字）
    private void updateFlash(boolean on) {
        if (on) {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_on_icon);
            // The status label names the state the next tap will switch to, so when the flash is
            // on it shows the flash-off string.
            flashStatus.setText(getResources().getString(AppResources.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(AppResources.drawable.pub_identify_4_flash_off_icon);
            flashStatus.setText(getResources().getString(AppResources.string.pub_identify_flash_on));
        }

        // 设置闪光灯状态
        if (cameraView != null) {
            cameraView.setFlashMode(on ? 1 : 0);
        }
    }

    private void logGuidePopup(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    public boolean isTransparentStatus() {
        return false;
    }

    /**
     * 显示求助的对话框，如果在单个部位展示过后不再展示
     */
    private void showHelpTipOnce() {
        // The key is the body part string itself, e.g. "hand". The first visit stores false and
        // shows the dialog, and later visits skip it. A null or empty body part never shows it.
        if (!StringUtils.isEmpty(bodyPart)
                && MMKV.defaultMMKV().decodeBool(bodyPart, true)) {
            MMKV.defaultMMKV().encode(bodyPart, false);
            showHelpDialog(); // 显示求助对话框
        }
    }

    // 暂停扫描动画
    private void pauseScanAnimation() {
        // Only a running animator is paused; onResume calls start() again, which restarts the line
        // from 0.3.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void onFlashClick(View view) {
        // Toggles the flag; onStop forces it back to false.
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlash(flashOn);
    }

    private void bindViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);

        backView = findViewById(AppResources.id.iv_back);
        topLayout = findViewById(AppResources.id.rl_top);

        cameraView = findViewById(AppResources.id.camera_view);
        scanView = findViewById(AppResources.id.iv_scan_view);

        tipIcon = findViewById(AppResources.id.iv_tip);
        tipText = findViewById(AppResources.id.tv_tip);
        helpLayout = findViewById(AppResources.id.ll_help);

        flashLayout = findViewById(AppResources.id.ll_flash);
        flashIcon = findViewById(AppResources.id.iv_flash_icon);
        flashStatus = findViewById(AppResources.id.tv_flash_status);

        startScanButton = findViewById(AppResources.id.tv_start_scan);

        watchAdTip = findViewById(AppResources.id.tv_watch_ad_tip);
    }

    private void onBackClick() {
        // 埋点(PV)
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }

        // 结束页面
        finish();
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new KnowDialogFragment();
        }

        // The listener is set on every call, so the reused instance always carries it. Closing the
        // tip leads to the help dialog only if that part has not seen it yet.
        tipDialog.setOnCloseListener(new KnowDialogFragment.OnCloseListener() {
            @Override
            public void close() {
                showHelpTipOnce();
            }
        });

        // Skips showing when the fragment manager is destroyed or when the dialog is already
        // added, e.g. after a fast second tap.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    // 开始扫描按钮点击事件
    private void onStartScanClick() {
        // 埋点(PV)
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }

        // 显示loading弹框
        if (loadingDialog == null) {
            // Created once and reused for later scans.
            loadingDialog = new TextContentDialog(getResources().getString(AppResources.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }

        // 开始延时任务
        if (handler == null) {
            // Lazily created on the main looper, so onScanDone and the dialogs it leads to run on
            // the UI thread.
            handler = new Handler(Looper.getMainLooper());
        }
        scanPending = true;
        // The result is not opened until 3000 ms later; onStop may cancel the task and onResume
        // reposts it.
        handler.postDelayed(scanDoneRunnable, 3000L);
    }

    private void onScanDone() {
        // Cleared first so a later onResume does not post the task again.
        scanPending = false;
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            loadRewardAd();
        } else {
            openResultPage();
        }
    }

    private void loadRewardAd() {
        // The result page opens on any response, rewarded or not. adCode is not used.
        IdentifyManager.getInstance().showAdDialog(8, this, new AdListener.AuthRequest() {
            @Override
            public void onResponse(boolean isReward, String adCode) {
                openResultPage();
            }
        });
    }

    private void onHelpClick() {
        // 埋点（PV）
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }

        // 显示帮助信息
        showHelpDialog();
    }

    private void showHelpDialog() {
        if (helpDialog == null) {
            helpDialog = new HandHelpDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !helpDialog.isAdded()) {
            // Logged only when the dialog is actually going to be shown.
            logGuidePopup(bodyPart); // 埋点，（PV）
            helpDialog.showHint(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }


    private void openResultPage() {
        // The loading dialog is dismissed before leaving. This screen is not finished, so going
        // back returns here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent intent = new Intent(this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // 创建属性动画（0.3 到 0.6 的值），用于控制扫描线垂直位置
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        // 设置动画参数
        scanAnimator.setInterpolator(new LinearInterpolator());
        // The animation repeats forever in restart mode with a linear interpolator over 2400 ms,
        // so the line sweeps down and then jumps back to 0.3.
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400L);

        // Old update listeners are removed before one is added, so repeated onResume calls do not
        // stack listeners on the reused animator.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 0.3到0.6之间的值
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // 作为扫描线控件的垂直约束比例
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    // Each frame applies the whole constraint set to the root layout.
                    constraintSet.applyTo(rootLayout);
                }
            }
        });

        scanAnimator.start(); // 启动动画
    }


    private void bindClicks() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);

        // 提示
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickListener());
        // Same instance as for the icon, returned by the lazy getter.
        QfqFunctionUtil.setClickEvent(tipText, getTipClickListener());

        // 求助按钮
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);

        // 开始扫描按钮
        QfqFunctionUtil.setClickEvent(startScanButton, this::onStartScanClick);

        // 闪光灯按钮
        flashLayout.setOnClickListener(this::onFlashClick);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the animator stops update callbacks that hold the views and the
        // constraint set.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startCamera();
        }
        // The full 3000 ms is posted again, so the wait restarts rather than resuming. Leaving
        // after 2 s and returning gives another 3 s.
        if (scanPending && handler != null) {
            handler.postDelayed(scanDoneRunnable, 3000L);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flash is forced off and the UI reset before the camera is released, so the screen
        // starts with the flash off when it returns.
        flashOn = false;
        updateFlash(false);

        pauseScanAnimation(); // 暂停扫描动画
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
        if (handler != null) {
            // Stops the result from opening while the screen is in the background; scanPending
            // stays true so onResume can resume the scan.
            handler.removeCallbacks(scanDoneRunnable);
        }
    }


}
