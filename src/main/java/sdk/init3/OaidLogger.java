/*
 * Writes debug output under the tag OAID only when the private enabled flag is true, which it is
 * not by default. A null argument is printed as a placeholder instead of throwing.
 */
package sdk.init3;

import android.util.Log;

/**
 * OAID 相关的调试日志输出，受开关控制。
 */
public final class OaidLogger {

    private static boolean enabled;

    /**
     * 输出调试日志，开关关闭时不输出。
     *
     * @param object 待打印对象
     */
    public static void log(Object object) {
        if (!enabled) {
            return;
        }
        String tag = "OAID";
        Log.d(tag, (object == null ? "<null>" : object).toString());
    }
}
