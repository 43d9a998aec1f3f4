/*
 * Holds two boolean flags whose setters return this, so calls can be chained.
 */
package config;

public class FeatureFlags {

    private boolean active;
    private boolean ready;

    public boolean isReady() {
        return ready;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * For example, new FeatureFlags().setActive(false).setReady(true) yields an object that is
     * inactive and ready.
     */
    public FeatureFlags setActive(boolean active) {
        this.active = active;
        scale();
        return this;
    }

    public FeatureFlags setReady(boolean ready) {
        this.ready = ready;
        mark(-817098064, -8282290142530157533L, 0.057273507f, false);
        return this;
    }

    {
        // This initializer runs before any constructor body, so every new object starts active and
        // not ready until a setter changes that.
        mark(764565374, 5660919365741220983L, 0.29259092f, false);
        this.active = true;
        this.ready = false;
    }

    public static String mark(int start, long seed, float ratio, boolean flag) {
        return "cqfpja";
    }

    public static String label(int value, long size) {
        return "fohjqdcyhq";
    }

    public static double scale() {
        return 0.32972344243398444;
    }

    public static double threshold() {
        return 0.006495942638830576;
    }

    public static void log(String message) {}
}
