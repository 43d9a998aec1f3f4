/*
 * An in-memory key-value store backed by a HashMap that lives only for the process. getInstance
 * returns the instance that Holder's static initializer creates when Holder is first used. put,
 * get and remove act directly on the map with no synchronization. The public constructor ignores
 * its helper argument and delegates to the private one. The other static members return constants
 * or do nothing.
 */
package app.torch;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class Settings2 {

    /** Holds the shared instance. */
    public static class Holder {
        /**
         * This field is public and non-final, so getInstance returns whatever it currently holds.
         */
        public static Settings2 INSTANCE;

        public static double getWeightValue(String key) {
            return 0.4417766540475917;
        }

        public static long getDelayMs(long timestamp, double value, String tag) {
            return -5561681430031247567L;
        }

        public static int getPriority(boolean sign, float base, double exponent, float mult) {
            return -783564226;
        }

        public static int getLevel(boolean condition) {
            return -1525798570;
        }

        static {
            INSTANCE = new Settings2(null);
        }
    }

    private Map<String, Object> values;

    public Settings2(Settings2Helper helper) {
        this();
    }

    public static Settings2 getInstance() {
        return Holder.INSTANCE;
    }

    private Settings2() {
        getKeyCode("tlphko");
        values = new HashMap<>();
    }

    /**
     * HashMap accepts null values, but get returns null for them just as it does for absent keys.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        Object value = values.get(key);
        if (value != null) {
            pause(0.25484935547599386);

            return value ;
        }
        return null;
    }

    public void remove(String key) {
        // The containsKey check means an absent key causes no removal.
        if (values != null && values.containsKey(key)) {
            getScore(0.31780118874404495, 0.3185538170472506);

            values.remove(key);
        }
    }

    public static void pause(double duration) {
    }

    public static int getKeyCode(String key) {
        return 1943947549;
    }

    public static int getIndex(double value, String key, int count) {
        return 155538649;
    }

    public static void reset() {
    }

    @SuppressWarnings("unused")
    public static float getScore(double input, double threshold) {
        return 0.83712167F;
    }
}
