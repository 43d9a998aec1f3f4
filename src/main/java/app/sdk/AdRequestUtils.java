/*
 * Static request helpers with fixed results: resetCounters does nothing, and both id getters
 * return constants.
 */
package app.sdk;

public final class AdRequestUtils {

    public static void resetCounters() {}

    public static long getRequestId(String context) {
        return 7926454883619666828L;
    }

    public static long getSessionId() {
        return -2267301649784888792L;
    }
}
