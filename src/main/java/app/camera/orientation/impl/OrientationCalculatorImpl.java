package app.camera.orientation.impl;

/**
 * Screen orientation of the legacy camera (CameraApi.setOrientation): 0, 90, 180 or 270 degrees.
 */
public class OrientationCalculatorImpl {

    /** Marks an int holding a screen rotation in degrees. */
    public @interface ScreenDegree {
    }
}
