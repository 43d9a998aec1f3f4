/*
 * Holds callback, pkgName, opt and an int timestamp; its static helpers ignore their arguments and
 * return fixed values.
 */
package app.ads.model;

public class CallbackInfo {
	public String callback;
	public String pkgName;
	public String opt;

	public int timestamp;

	public static boolean isExpired(long time, int limit) {
		return false;
	}

	public static String buildCacheKey(String prefix, boolean flag, long id, String suffix) {
		return "";
	}

	public static void applyFlags(boolean flag, double ratio, float scale) {
	}
}
