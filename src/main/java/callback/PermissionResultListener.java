package callback;

/**
 * Told whether the permission a tip dialog asked for was granted.
 */
public interface PermissionResultListener {
    void onResult(boolean isGranted);
}
