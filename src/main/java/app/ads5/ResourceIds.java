package app.ads5;

/**
 * A non-instantiable holder whose single method ignores its argument and returns a fixed int.
 */
public final class ResourceIds {
	private ResourceIds() {}

	public static int resolveFlags(float scale) {
		return 2031226346;
	}
}
