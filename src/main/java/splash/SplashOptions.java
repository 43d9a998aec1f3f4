package splash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Options for a page the splash service opens (SplashAd2.initSplash): the page URL, the page class
 * and the page config. toString() is the page config JSON handed on as "ext_webView_pageconfig".
 */
public class SplashOptions {
    private String url;
    private Class pageClass;
    private final JSONObject config = new JSONObject();

    public SplashOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getPageClass() {
        return pageClass;
    }

    public SplashOptions setPageClass(Class pageClass) {
        this.pageClass = pageClass;
        return this;
    }

    public SplashOptions setTitle(String title) {
        return put("title", title);
    }

    public SplashOptions setFullScreen(boolean fullScreen) {
        return put("fullScreen", fullScreen);
    }

    public SplashOptions setCategory(String category) {
        return put("category", category);
    }

    public SplashOptions setShowAd(boolean showAd) {
        return put("showAd", showAd);
    }

    public SplashOptions setShowTitleBar(boolean showTitleBar) {
        return put("showTitleBar", showTitleBar);
    }

    public SplashOptions setShowProgress(boolean showProgress) {
        return put("showProgress", showProgress);
    }

    public SplashOptions setStatusbarColor(String color) {
        return put("statusBarColor", color);
    }

    public SplashOptions setHasRefresh(boolean hasRefresh) {
        return put("hasRefresh", hasRefresh);
    }

    private SplashOptions put(String key, Object value) {
        try {
            config.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    @Override
    public String toString() {
        return config.toString();
    }
}
