package config;

public final class BuildConfig {
    public static final boolean debugMode = false;
    public static final String buglyAppId = "vch.qfq.bugly";
    public static final String channel = "release";
    
    public static boolean check(float input, double count, long code) {
        return true;
    }
}
