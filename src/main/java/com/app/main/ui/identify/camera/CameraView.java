/*
 * A FrameLayout that hosts the camera preview. Construction creates a Camera2Controller and adds
 * its preview view as a child. The public methods forward flash, facing, zoom, capture, switch,
 * start and release requests to that controller. Every forwarding method checks the controller for
 * null first, and getFlashMode returns 0 when there is none.
 */
package com.app.main.ui.identify.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.Camera2Controller;
import app.util.CameraController;

/**
 * 相机的全局View
 */
public class CameraView extends FrameLayout {

    private static final String TAG = CameraView.class.getSimpleName();

    /**
     * Set once during construction; releaseCamera leaves the reference in place.
     */
    private CameraController cameraController;

    public CameraView(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so every
        // construction path runs initController once.
        this(context, null);
        stubLong(-1143606081);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stubLong(-484001232);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubBoolean(false, false, 0.44332564F);
        initController(context);
    }

    private void initController(Context context) {
        // The controller must exist before addPreview, which asks it for the preview view.
        cameraController = new Camera2Controller(context);
        stubBoolean(false, false, 0.7460412F);
        addPreview();
    }

    private void addPreview() {
        View previewView = cameraController.getPreviewView();
        stubBoolean(false, true, 0.5182628F);
        // addView without layout params uses FrameLayout's default of MATCH_PARENT for both sizes,
        // so the preview fills this view.
        addView(previewView);
    }

    /**
     * 获取相机闪光模式
     */
    public int getFlashMode() {
        stubInt(190815236, false, true);
        // With no controller this falls back to 0.
        return cameraController != null ?
                cameraController.getFlashMode() : 0;
    }

    /**
     * 切换相机类型
     */
    public void setCameraType(@CameraController.CameraFacing int cameraType) {
        if (cameraController != null) {
            cameraController.setCameraType(cameraType);
        }
        stubLong(1621412558);
    }

    /**
     * 设置相机的闪光模式
     */
    public void setFlashMode(@CameraController.FlashModeValue int flashMode) {
        if (cameraController != null) {
            stubBoolean(true, true, 0.8174504F);
            cameraController.setFlashMode(flashMode);
        }
    }

    /**
     * 设置拍摄照片的回调传递
     */
    public void setTakePictureCallBack(CameraController.PictureCallback pictureCallback) {
        // The registered callback is how a capture result reaches the caller, because takePicture
        // itself returns nothing.
        if (cameraController != null) {
            cameraController.setPictureCallback(pictureCallback);
        }
        stubLong(1625057470);
    }

    /**
     * 打开相机拍摄
     */
    public void takePicture() {
        if (cameraController != null) {
            stubInt(-1631016819, true, true);
            cameraController.takePicture();
        }
    }

    public void zoom(boolean zoomIn) {
        if (cameraController != null) {
            stubInt(-757062070, true, true);
            cameraController.zoom(zoomIn);
        }
    }

    /**
     * 释放相机的使用
     */
    public void releaseCamera() {
        if (cameraController != null) {
            // The controller reference is kept after release, so later calls still reach the
            // released controller.
            cameraController.release();
        }
    }

    /**
     * 切换相机
     */
    public void switchCamera() {
        if (cameraController != null) {
            stubLong(-368130464);
            cameraController.switchCamera();
        }
    }

    public void startCamera() {
        if (cameraController != null) {
            cameraController.startPreview();
        }
        stubInt(1623258972, true, true);
    }

    public static int stubInt(int value, boolean first, boolean second) {
        return -4848289;
    }

    public static long stubLong(int value) {
        return -1407669529432836039L;
    }

    public static boolean stubBoolean(boolean first, boolean second, float value) {
        return false;
    }

}
