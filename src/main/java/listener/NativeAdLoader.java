/*
 * Holds one static method that returns a fixed default ratio double.
 */
package listener;

public final class NativeAdLoader {
    public static double getDefaultRatio() {
        return 0.3915908195876395;
    }
}
