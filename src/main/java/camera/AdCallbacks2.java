package camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * 相机方法封装 of the thermal camera (CameraView.getCameraProxy()): opens the camera with the
 * wanted facing, previews into the view's texture, and hands each taken picture (JPEG bytes) to
 * the PreviewCallback together with the facing it was taken with.
 */
public class AdCallbacks2 {

    /**
     * 当收到预览的图像数据时固定回调这里
     */
    public interface PreviewCallback {
        void onPreviewData(byte[] data, int facing);
    }

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean previewing;
    private PreviewCallback callback;

    public void setCallback(PreviewCallback callback) {
        this.callback = callback;
    }

    public int getFacing() {
        return facing;
    }

    /**
     * Opens the camera of the current facing and starts the preview on the texture (null: no
     * preview surface). A phone without that camera leaves the proxy closed.
     */
    public void open(SurfaceTexture texture) {
        if (camera != null) {
            return;
        }
        try {
            int id = findCamera(facing);
            if (id < 0) {
                return;
            }
            camera = Camera.open(id);
            if (texture != null) {
                camera.setPreviewTexture(texture);
            }
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    public void switchFacing(SurfaceTexture texture) {
        release();
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        open(texture);
    }

    /**
     * 拍照: the JPEG goes to the callback and the preview starts again.
     */
    public void takePicture() {
        if (!isReady()) {
            return;
        }
        final int takenFacing = facing;
        previewing = false;
        camera.takePicture(null, null, (data, cam) -> {
            if (callback != null) {
                callback.onPreviewData(data, takenFacing);
            }
            try {
                cam.startPreview();
                previewing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public boolean isReady() {
        return camera != null && previewing;
    }

    public void pause() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public void release() {
        if (camera != null) {
            pause();
            camera.release();
            camera = null;
        }
    }

    private static int findCamera(int wantedFacing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wantedFacing) {
                return i;
            }
        }
        return -1;
    }
}
