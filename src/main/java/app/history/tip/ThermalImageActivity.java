/*
 * Shows a live camera preview with a looping scan line, and when the camera proxy delivers image
 * bytes it turns them into a filtered bitmap that the user can save to the photo album. Frame
 * bytes reach `onPreviewData`, are decoded and filtered on an IO thread, and are stored in the
 * shared `bitmap` field. The save dialog's callback then reads that field. One cloned
 * `ConstraintSet` serves both the one-time info-icon margin and every scan-line frame. `setupView`
 * reads the intent extra before `init`, and binds views before listeners are attached, because
 * both later steps rely on those fields.
 */
package app.history.tip;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import app.ui.base.BaseActivity2;
import app.core.identify.AppResources;
import app.core.identify.ui.widget.CameraView;
import app.thermal.dialog.InfoTipDialog;
import app.thermal.dialog.SavePicDialog;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;

import app.filter.EglShaderFilter;
import camera.AdCallbacks2;
import camera.FilterUtils;

import app.sdk.AdSdkManager;

import app.utils.ToastHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像页面
 */
public class ThermalImageActivity extends BaseActivity2 {

    private static final String TAG = ThermalImageActivity.class.getSimpleName();

    // 根布局
    private ConstraintLayout parentLayout;
    // 相机显示
    private CameraView cameraView;

    // 信息图标
    private ImageView infoIconView;
    // 切换相机
    private ImageView switchCameraView;
    // 返回
    private ImageView backView;
    // 拍照
    private ImageView takePicView;

    // 扫描线
    private ImageView scanView;

    // 信息弹窗
    private InfoTipDialog infoTipDialog;
    // 保存提示弹窗
    private SavePicDialog savePicTipsDialog;

    // 相机代理
    private AdCallbacks2 cameraProxy;

    // 扫描线动画
    private ValueAnimator scanAnimator;

    /**
     * Taken from the launching intent and false when the extra is absent; the interstitial is
     * requested only when this is true and the ad SDK reports it is initialized.
     */
    private boolean needLoadInterAd;

    // 处理后的图片
    private Bitmap bitmap;

    /**
     * Snapshot of the root layout's constraints. Every `applyTo` pushes the whole snapshot back,
     * so constraint changes made to the layout by other code after the clone would be overwritten.
     */
    private ConstraintSet constraintSet;


    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        // `bindViews` must run first, since `initListeners` dereferences `cameraProxy` and `init`
        // uses `constraintSet`.
        bindViews();
        initListeners();
        init();
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        parentLayout = findViewById(AppResources.id.cl_parent);

        // 相机显示
        cameraView = findViewById(AppResources.id.camera2_gl_surface_view);

        // 信息图标
        infoIconView = findViewById(AppResources.id.iv_info_icon);
        // 切换相机
        switchCameraView = findViewById(AppResources.id.iv_switch_camera);
        // 返回
        backView = findViewById(AppResources.id.iv_back);
        // 拍照按钮
        takePicView = findViewById(AppResources.id.iv_take_pic);

        // 扫描线
        scanView = findViewById(AppResources.id.iv_scan_view);

        // 相机方法封装
        cameraProxy = cameraView.getCameraProxy();

        // Cloned once here, after the views exist, and then only edited; `init` and each animation
        // frame modify this same instance.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();

        // Pushes the info icon below the status bar; for example, a 72 px status bar plus
        // dp2px(15) = 45 px at density 3 gives a 117 px top margin.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);


        // The flag defaults to true, so a fresh install shows the tip; it is written false before
        // the dialog is shown, so the tip appears at most once even if showing fails.
        boolean isFirstUse = MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);
        if (isFirstUse) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized() && needLoadInterAd) {
            showInterstitialAd();
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(infoIconView, this::onInfoIconClick);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(backView, this::exitPage);
        QfqFunctionUtil.setClickEvent(takePicView, this::onTakePicClick);

        // 相机预览 数据回调
        cameraProxy.setCallback(new AdCallbacks2.PreviewCallback() {
            /**
             * 当收到预览的图像数据时固定回调这里
             *
             * @param data 原始图像数据
             * @param facing 前后置摄像头哪个
             */
            @Override
            public void onPreviewData(byte[] data, int facing) {
                // Empty or null frames are dropped here, so `processPreviewData` never receives a
                // zero-length array.
                if (data != null && data.length != 0) {
                    processPreviewData(data, facing);
                }
            }
        });
    }

    /**
     * 信息
     */
    private void onInfoIconClick() {
        showInfoTip();
    }

    /**
     * 信息提示
     */
    private void showInfoTip() {
        // The dialog is created lazily and reused. The `isAdded` check stops a second show while
        // it is already visible, and the `isDestroyed` check stops a show after the fragment
        // manager is torn down.
        if (infoTipDialog == null) {
            infoTipDialog = new InfoTipDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    /**
     * 切换相机
     */
    private void onSwitchCameraClick() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    /**
     * 拍照
     */
    private void onTakePicClick() {
        // Clearing first means that, until new bytes are processed, the save callback finds null
        // and writes nothing instead of the previous capture.
        bitmap = null;
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }
    }

    /**
     * 保存提示
     */
    private void showSavePicTips() {
        if (savePicTipsDialog == null) {
            savePicTipsDialog = new SavePicDialog();
            // Registered only once, when the dialog is first created; it reads the `bitmap` field
            // at click time, so it always saves the most recent processed result.
            savePicTipsDialog.setSaveCallback(new SavePicDialog.SaveCallback() {
                /**
                 * 点击保存
                 */
                @Override
                public void onSave() {
                    if (bitmap != null) {
                        // `save2Album` returns the written file or null, and that result selects
                        // the success or failure toast.
                        File album = ImageUtils.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG);
                        if (album != null) {
                            ToastHelper.show(getString(AppResources.string.pub_identify_save_success));
                        } else {
                            ToastHelper.show(getString(AppResources.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !savePicTipsDialog.isAdded()) {
            savePicTipsDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    public int getNavigationMode() {
        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        try {
            // Wrapped so that an exception from the proxy cannot skip `pauseScanAnimation` below.
            cameraProxy.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pauseScanAnimation();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_thermal_imagery;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        // `startScanAnimation` calls `start()` rather than `resume()`, so after a pause the scan
        // line begins again from the 0.3 bias.
        startScanAnimation();
    }

    /**
     * 处理相机返回的原始数据（拍照、输出回调等）
     *
     * @param data 原始图像数据
     * @param facing 前后置摄像头哪个
     */
    public void processPreviewData(byte[] data, int facing) {
        // The `doInBackground` step runs on the IO pool. `onSuccess` is delivered on the main
        // thread, which is why it may show a dialog.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            /**
             * 耗时线程
             *
             * @return Bitmap
             */
            @Override
            public Bitmap doInBackground() {
                Bitmap src = BitmapFactory.decodeByteArray(data, 0, data.length);

                Bitmap resultBitmap = null;
                // The proxy's readiness picks the third `FilterUtils.process` argument (true when
                // ready, false otherwise); the other arguments are identical.
                boolean isReady = cameraProxy.isReady();
                if (isReady) {
                    resultBitmap = FilterUtils.process(src, facing, true, false);
                } else {
                    resultBitmap = FilterUtils.process(src, facing, false, false);
                }

                Bitmap filteredBitmap = null;
                // The shader filter runs only on a non-null intermediate; otherwise null is
                // returned and no dialog is shown.
                if (resultBitmap != null) {
                    filteredBitmap = EglShaderFilter.applyFilter(resultBitmap);
                }

                return filteredBitmap;
            }

            @Override
            public void onSuccess(Bitmap filteredBitmap) {
                // Assigned even when null, so a failed processing run also clears any earlier
                // image.
                bitmap = filteredBitmap;
                if (bitmap != null) {
                    // 弹出保存提示
                    showSavePicTips();
                }
            }
        });
    }

    /**
     * 显示插屏广告
     */
    private void showInterstitialAd() {
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener listener = new AdLoadListener(this);
            // This ad code identifies the placement for this page in the ad service request.
            listener.setAdCode("thermalimage_interaction");
            AdSdkManager.getRewardVideoService().loadDrawFeed(listener, new AdListener.AuthCallback() {
                @Override
                public void onResponse(boolean authed) { }

                @Override
                public void onError(int code, String message) {
                    // Inside this anonymous class, `this` is the callback object, not the
                    // activity; the same holds for the two handlers below.
                    AdInteractionHelper.handleError(this, code, message);
                }

                @Override
                public void onAdShow() {
                    AdInteractionHelper.handleShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdInteractionHelper.handleClick(this);
                }
            });
        }
    }

    /**
     * 开始扫描动画
     */
    private void startScanAnimation() {
        // The animator is created only once. Its settings are reapplied on every resume, which is
        // harmless because they are the same values each time.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // The linear 0.3→0.6 sweep takes 2400 ms; for example, at 1200 ms the bias is 0.45, and
        // then it jumps back to 0.3 (RESTART).
        scanAnimator.setDuration(2400);
        // Removing old listeners first keeps repeated `onResume` calls from stacking one extra
        // layout update per frame.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 扫描线的纵向偏移，从0.3到0.6
                float animProgress = (float) animation.getAnimatedValue();

                if (constraintSet != null) {
                    // The vertical bias places the scan line between 30% and 60% of its
                    // constrained span.
                    constraintSet.setVerticalBias(scanView.getId(), animProgress);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });

        scanAnimator.start();
    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        // `pause()` keeps the current value; nothing happens if the animator was never created or
        // is not running.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // Finishing the activity triggers `onPause`, which stops the camera and the scan
        // animation.
        finish();
    }
}
