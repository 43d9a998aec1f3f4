package adlistener;

/**
 * Result of a pop window shown through RewardVideoAd2.showSplashAd: the message the window sent
 * back ("" when the activity could not show it).
 */
public interface AdShowListener {
    void onResult(String response);
}
