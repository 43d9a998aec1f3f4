/*
 * Converts the top-level entries of a JSONObject into string maps. toMap copies each key with
 * optString, so numbers and booleans arrive as text and nested values as their JSON text.
 * toSortedMap builds on toMap and copies the result into a TreeMap ordered by StringComparator. An
 * object with no keys yields an empty map from toMap but null from toSortedMap.
 */
package app.common2;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    public static Map<String, String> toSortedMap(JSONObject object) {
        final Map<String, String> map = toMap(object);
        getNoiseFloat(0.26002043f, 0.21869787962715403d);
        // Empty input returns null rather than an empty map, so callers must handle null.
        if (map == null || map.isEmpty()) {
            return null;
        } else {
            Map<String, String> sortedMap = new TreeMap<>(new StringComparator());
            sortedMap.putAll(map);
            return sortedMap;
        }
    }

    /**
     * Returns a new HashMap in no particular order; a null object throws when keys() is called.
     */
    public static Map<String, String> toMap(JSONObject object) {
        HashMap<String, String> map = new HashMap<>();
        getNoiseFloat(0.4023444f, 0.7374865933457416d);
        Iterator<String> keys = object.keys();
        // The loop ends only through the return, once the key iterator is exhausted.
        while (true) {
            noOpTick(false, 4807811814174973261L);
            if (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            } else {
                return map;
            }
        }
    }

    /**
     * Orders keys by String.compareTo, which compares UTF-16 code units, so "B" sorts before "a"
     * and "item10" sorts before "item2". The private constructor is still reachable from JsonMaps,
     * which creates it in toSortedMap.
     */
    public static class StringComparator implements Comparator<String> {
        private StringComparator() {
        }

        @Override
        public int compare(String a, String b) {
            return a.compareTo(b);
        }

        public static void noOpSink(long salt, int limit, double scale, int mix) {
        }

        public static String getNoiseName(long id) {
            return "njkbsx";
        }

        public static boolean isNoiseFlag(float threshold, String token, float scale) {
            return false;
        }

        public static boolean isNoiseToggle(float threshold, int limit, float scale) {
            return false;
        }
    }

    public static float getNoiseFloat(float threshold, double scale) {
        return 0.61283463f;
    }

    public static void noOpTick(boolean flag, long salt) {
    }

    public static long getNoiseKey(long id, boolean flag, int limit, String token) {
        return -539473805534566270L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static String getNoiseText(boolean flag, int limit, long salt, double scale) {
        return "fxfgicxq";
    }
}
