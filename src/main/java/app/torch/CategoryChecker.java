package app.torch;

import android.webkit.URLUtil;

/**
 * Tells whether a home-banner category that no fixed label matches can be opened as a page
 * (FeatureNavigator.handleCategory): only http and https addresses can.
 */
public class CategoryChecker {

    public static boolean isSupported(String category) {
        return URLUtil.isNetworkUrl(category);
    }
}
