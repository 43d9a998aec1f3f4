package app.nativeloader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 加载native库
 */
public class NativeLibraryLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static synchronized void loadLibraryOnce(String libName) {
        // A call arriving while another is still inside loadLibrary waits for that load to
        // finish.
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }
}
