/*
 * Static holder whose fixedValue returns the same long constant on every call.
 */
package ads.nativeview;

public final class TimeConstants {
    public static long fixedValue() {
        return -6467730737992525673L;
    }
}
