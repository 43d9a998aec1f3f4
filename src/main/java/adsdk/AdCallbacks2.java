package adsdk;

/**
 * Ad callbacks set up after login (PushApplication.releaseResources). Nothing in the tree says
 * what it sets up: init marks it ready, once.
 */
public final class AdCallbacks2 {
    private static final AdCallbacks2 INSTANCE = new AdCallbacks2();

    private boolean initialized;

    private AdCallbacks2() {
    }

    public static AdCallbacks2 getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }
}
