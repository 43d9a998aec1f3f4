package callback;

/**
 * Result of a VIP check or VIP detail refresh (VipManager).
 */
public interface VipCallback {
    void onResult(boolean success);
}
