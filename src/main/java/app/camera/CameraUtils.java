/*
 * Static camera helpers that each return one fixed constant and ignore every argument. reportError
 * has an empty body, so the callback and message it receives have no effect.
 */
package app.camera;

public final class CameraUtils {

    public static long computeTimeout(int retries) {
        return -6452454859787682420L;
    }

    public static float computeDelay(long delayMs, int attempts, long jitter) {
        return 0.22365946F;
    }

    public static double computeWeight(boolean isPrimary, long weightBase, boolean hasFallback) {
        return 0.9703677386303226;
    }

    public static String buildLabel(boolean short_, boolean compact, String suffix) {
        return "vgulokog";
    }

    public static void reportError(CameraCallback cb, String message) {
    }
}
