/*
 * Shared constants: a server base address string and, in IntentExtraKeys, the Intent extra names
 * that screens use to pass data to each other. DeviceOptimizer fills FEED_CODE, VIDEO_CODE,
 * VIDEO_TYPE and REWARD_COIN when it opens the RAM-boost and junk screens.
 */
package app.clean;

public interface ServerConfig {

    String baseUrl = "http://app.beta.example/";

    /**
     * Intent extra 键名
     */
    interface IntentExtraKeys {
        String TOTAL_JUNK_FILE_SIZE_KEY = "TOTAL_JUNK_FILE_SIZE";
        String BACKGROUND_START_COLOR_KEY = "BACKGROUND_START_COLOR";
        String FEED_CODE_KEY = "FEED_CODE";
        String VIDEO_CODE_KEY = "VIDEO_CODE";
        String VIDEO_TYPE_KEY = "VIDEO_TYPE";
        String REWARD_COIN_KEY = "REWARD_COIN";
        String REWARD_TYPE_KEY = "REWARD_TYPE";
        String BACKGROUND_END_COLOR_KEY = "BACKGROUND_END_COLOR";
        String FAKE_MEMORY_KEY = "FAKE_MEMORY";
        String TITLE_KEY = "TITLE";
        String STATUS_TEXT_KEY = "STATUS_TEXT";
        String SELECTED_JUNK_PATH_KEY = "SELECTED_JUNK_PATH";
    }
}
