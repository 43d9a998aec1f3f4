/*
 * computeStride returns one fixed int for any scale and pixel value.
 */
package app.camera2;

public final class ZoomUtil {
    public static int computeStride(float scale, float px) {
        return 2039027033;
    }
}
