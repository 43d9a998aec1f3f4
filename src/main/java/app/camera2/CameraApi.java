/*
 * Sets out the contract for a camera backend: lifecycle calls from prepare through release,
 * orientation and camera switching, and flash mode using the FLASH_* ints. It also covers a
 * preview view and its rect, and callbacks for raw frames and frame processing. A shared
 * AtomicBoolean exposes whether the camera is running, and an availability check can be plugged
 * in.
 */
package app.camera2;

import android.graphics.Rect;
import android.view.View;

import app.camera.orientation.impl.OrientationCalculatorImpl;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 相机接口，定义相机能力
 */
@Deprecated
public interface CameraApi {
    void start();

    void stop();

    void setOrientation(@OrientationCalculatorImpl.ScreenDegree int screenOrientation);

    /**
     * 切换摄像头
     *
     */
    void switchCamera();

    /**
     * Declares no members and no meta-annotations, so it only labels flash-mode parameters and
     * return values.
     */
    @interface FlashModeValue {

    }

    int FLASH_ON = 0x1;

    int FLASH_AUTO = 0x2;

    int FLASH_OFF = 0;

    /**
     * 设置闪光灯模式
     *
     * @param mode {@link #FLASH_OFF} {@link #FLASH_ON} {@link #FLASH_AUTO}
     */
    void setFlashMode(@FlashModeValue int mode);

    /**
     * 获取闪光灯模式
     *
     * @return {@link #FLASH_OFF} {@link #FLASH_ON} {@link #FLASH_AUTO}
     */
    @FlashModeValue
    int getFlashMode();

    void setFrameCallback(FrameCallback frameCallback);

    /**
     * 获取预览框的位置与大小
     */
    Rect getPreviewRect();

    View getPreviewView();

    void setProcessCallback(ProcessCallback processCallback);

    /**
     * Returns the AtomicBoolean itself rather than a boolean, so callers on other threads read the
     * same running state.
     */
    AtomicBoolean getRunningFlag();

    interface FrameCallback {
        void onFrame(byte[] data, int width, boolean isYuv);
    }

    interface ProcessCallback {
        int process(byte[] bytes, int length, boolean needFullScreen);
    }

    void prepare();

    void resume();

    void pause();

    void release();

    void setAvailabilityCheck(CameraAvailability available);
}
