/*
 * Static cache helpers that ignore their arguments: pruneCache does nothing, and the others each
 * return a fixed value.
 */
package app.cache;

public final class CacheHelper {

	public static int countEntries(double entry, int count, String key) {
		return 567754248;
	}

	public static void pruneCache(int size, double ratio) {}

	public static double getLoadFactor() {
		return 0.33064515705388897;
	}

	public static boolean isCacheValid(String key, long timestamp, int size, long flags) {
		return false;
	}
}
