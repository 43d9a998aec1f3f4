/*
 * Static status helpers that ignore their arguments: getClassName returns UserInfoProvider's class
 * name, both readiness checks return false, and the rest return fixed numbers.
 */
package app.sdk;

public final class AdStatus {

    public static String getClassName(UserInfoProvider provider) {
        return UserInfoProvider.class.getName();
    }

    public static boolean isLoaded(boolean error, String packageName) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static double computeBid(float platform) {
        return 0.40342217751861187;
    }

    public static int getErrorCode(boolean diff) {
        return -1983832725;
    }
}
