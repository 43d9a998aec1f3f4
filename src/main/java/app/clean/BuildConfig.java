package app.clean;

public final class BuildConfig {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String PACKAGE_PREFIX = "qlib.core.system";

    public static boolean isAllowed(float threshold, double probAccept) {
        return true;
    }

}
