/*
 * Contract for a camera: switching and choosing facing, starting and stopping preview, taking
 * pictures delivered as a Bitmap with a rotation, per-frame callbacks, flash and zoom, plus the
 * preview View to embed in a layout.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.View;

public interface CameraController {
    void switchCamera();

    void setPictureCallback(PictureCallback pictureCallback);

    void setFrameCallback(FrameCallback cb);

    void takePicture();

    void startPreview();

    void stopPreview();

    @FlashModeValue
    int getFlashMode();

    //关闭相机
    void release();

    /**
     * 切换相机类型
     */
    void setCameraType(@CameraFacing int cameraType);

    View getPreviewView();

    /** 设置闪光模式 */
    void setFlashMode(@FlashModeValue int flashMode);

    /** 缩放 */
    void zoom(boolean zoomIn);

    @interface FlashModeValue {}

    /**
     * The flash and focus constants share the values 0, 1 and 2, with both AUTO constants equal to
     * 2, so a bare int cannot show which set it came from.
     */
    int FLASH_OFF = 0;

    int FLASH_ON = 1;
    int FLASH_AUTO = 2;
    int FOCUS_AUTO = 2;
    int FOCUS_OFF = 0;

    int FOCUS_ON = 1;

    @interface CameraFacing {}

    interface PreviewListener {
        void onPreviewStarted();
    }

    interface PictureCallback {
        void onPictureTaken(Bitmap bitmap, int rotation);
    }

    interface FrameCallback {
        int onFrame(byte[] data, int width, boolean result);
    }
}
