/*
 * Static status helpers that ignore their arguments: getClassName returns AdCallbacks2's class
 * name, logWarning does nothing, and the status code, ratio, maximum size and checksum each come
 * back as a fixed number.
 */
package app.sdk;

public final class SdkStatus {

    public static String getClassName(AdCallbacks2 callbacks) {
        return AdCallbacks2.class.getName();
    }

    public static int getStatusCode() {
        return 893725984;
    }

    public static double computeRatio(float revenue, long totalRevenue) {
        return 0.7713280218116975;
    }

    public static long getMaxSize(int status, boolean scaleNumber, String scaleNumber2) {
        return 6879504754561545989L;
    }

    public static void logWarning(float ratio, String message) {}

    public static long getChecksum(String message1, String message2) {
        return 1347906167455984741L;
    }
}
