/*
 * Constants identifying this adapter build; log discards its message, so logging calls have no
 * effect.
 */
package app.ads5;

public final class AdapterInfo {

	public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
	public static final String VERSION_NAME = "1.1.5";
	public static final String BUILD_TYPE = "release";
	public static final boolean DEBUG_ENABLED = false;

	public static void log(String message) {}
}
