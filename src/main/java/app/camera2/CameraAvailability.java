/*
 * One-method hook passed to CameraApi.setAvailabilityCheck that reports whether the camera can be
 * used.
 */
package app.camera2;

@Deprecated
public interface CameraAvailability {
    boolean isAvailable();
}
