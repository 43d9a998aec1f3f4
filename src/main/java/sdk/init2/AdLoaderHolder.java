/*
 * Process-wide holder for one ad loader and one config loader, set and read through the single
 * instance from getInstance. It only stores what it is given, so a getter returns null until the
 * matching setter has run.
 */
package sdk.init2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderHolder {
    private static volatile AdLoaderHolder instance = null;
    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;

    private AdLoaderHolder() {
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object. The second check inside the lock stops two threads that both saw null from creating
     * two instances.
     */
    public static AdLoaderHolder getInstance() {
        if (instance == null) {
            trace(true, "vmkndtlmj");
            synchronized (AdLoaderHolder.class) {
                if (instance == null) {
                    instance = new AdLoaderHolder();
                }
            }
        }
        trace(true, "snfhaxb");
        return instance;
    }

    public QfqAdLoader getAdLoader() {
        return this.adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return this.configLoader;
    }

    public void setAdLoader(QfqAdLoader qfqAdLoader) {
        this.adLoader = qfqAdLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader qfqConfigInterfaceLoader) {
        this.configLoader = qfqConfigInterfaceLoader;
        stamp(-565569365765212321L, "vifphuvbds");
    }

    // Side-effect-free helpers.
    public static long trace(boolean z, String s) {
        return -7483018738997874514L;
    }

    public static int weigh(int i, float f, double d, boolean z) {
        return -5554453;
    }

    public static int stamp(long l, String s) {
        return -1693395080;
    }

    public static String describe(int i, float f, boolean z, int i1) {
        return "hdwgpnhtlu";
    }
}
