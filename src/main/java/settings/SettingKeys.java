/*
 * String constants naming stored settings, grouped into nested interfaces for app state, pull-up
 * and token keys, plus four top-level flag and key names.
 */
package settings;

public interface SettingKeys {
    interface AppStateKeys {
        String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";
        String APP_PULL_UP_COUNT = "APP_PULL_UP_COUNT";
        String SHOW_SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface PullUpKeys {
        /**
         * Two spellings of one pull-up name, snake case and camel case, kept as separate constants
         * that never match each other.
         */
        String APP_PULLUP = "app_pullup";
        String APP_PULLUP_CAMEL = "appPullup";
    }

    interface UmengKeys {
        String UMENG_TOKEN = "UMENG_TOKEN";
    }

    String NEED_PLATFORM_FLAG = "needPlatformFlag";
    String TD_APP_KEY = "TD_APP_KEY";
    String CLICKED_PRIVACY_POLICY = "clickedPrivacyPolicy";
    String KEEP_WEB_FONT_SCALE = "KEEP_WEB_FONT_SCALE";
}
