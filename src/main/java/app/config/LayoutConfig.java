package app.config;

/**
 * Layout size settings.
 */
public class LayoutConfig {

    /**
     * Lower and upper size bound in px; 0 or less means no bound.
     */
    public static class SizeLimit {
        public int min;
        public int max;
    }
}
