package app.nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 加载native库
 */
public class NativeLibraryLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibraryOnce(String libName) {
        // A call arriving while another is still inside loadLibrary returns without loading
        // anything.
        if (loading.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            loading.set(false);
        }
    }
}
