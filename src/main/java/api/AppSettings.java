/*
 * Holds one shared AppSettings instance, created when SingletonHolder is first initialized and
 * returned by getInstance; the private constructor blocks any other instance.
 */
package api;

/**
 * 描述: 单例
 */
public class AppSettings {

    public static AppSettings getInstance() {
        return AppSettings.SingletonHolder.getInstance();
    }

    private AppSettings() {

    }

    public static class SingletonHolder {
        private static AppSettings INSTANCE = new AppSettings();

        private SingletonHolder() {
        }

        public static AppSettings getInstance() {
            return INSTANCE;
        }
    }

}
