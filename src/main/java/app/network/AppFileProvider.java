/*
 * Subclasses FileProvider without overriding any of its behaviour; its added static methods each
 * return a fixed value.
 */
package app.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static int seed() {
        return -318366973;
    }

    public static double blend(double d, double d2) {
        return 0.5236040598844671;
    }

    public static boolean isEnabled(float f) {
        return true;
    }

}
