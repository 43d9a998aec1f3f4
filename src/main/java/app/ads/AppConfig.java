package app.ads;

/**
 * Start page of the in-app browser (BrowserFragment) when no page was cached: the release web host,
 * or the test one when the SDK config's test flag is on (the same two hosts as WebRouter's web page URL).
 */
public final class AppConfig {

    public static final String DEFAULT_URL = "https://web.service.example/";

    public static final String FALLBACK_URL = "https://web.test.service.example/";

    private AppConfig() {
    }
}
