package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Puts a captured camera picture upright for the thermal screen: the sensor image is turned a
 * quarter to portrait, a front-camera picture is mirrored so it looks like the preview, and it can
 * also be flipped upside down.
 */
public class FilterUtils {

    /**
     * @param src      decoded picture; null gives null
     * @param facing   Camera.CameraInfo facing of the camera that took it
     * @param rotate   turn the picture 90° clockwise (sensor landscape to portrait)
     * @param flipVertical flip top and bottom
     */
    public static Bitmap process(Bitmap src, int facing, boolean rotate, boolean flipVertical) {
        if (src == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (rotate) {
            matrix.postRotate(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
        }
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            matrix.postScale(-1, 1);
        }
        if (flipVertical) {
            matrix.postScale(1, -1);
        }
        if (matrix.isIdentity()) {
            return src;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
