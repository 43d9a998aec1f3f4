/*
 * Sends the user to a screen where this app's permissions can be changed, starting from either an
 * activity or a fragment. Both entry points build the same intent and start it for a result under
 * the caller's request code, so the return arrives in that caller's onActivityResult.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionSettingsHelper {

    private PermissionSettingsHelper() {
    }

    public static PermissionSettingsHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {

        private static PermissionSettingsHelper INSTANCE = new PermissionSettingsHelper();

        private SingletonHolder() {
        }

        public static PermissionSettingsHelper getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Tries a vendor-specific permission editor only when the device manufacturer matches, then
     * this app's details page, then the general settings screen. Each earlier choice is kept only
     * if some activity resolves it, and the last fallback is returned without that check.
     */
    private Intent buildPermissionIntent(Context context) {
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    public void requestPermission(Activity activity, int requestCode) {
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The fragment must be attached, since its context supplies the package name and the package
     * manager used to resolve the intent.
     */
    public void requestPermissionFromFragment(Fragment fragment, int requestCode) {
        Intent intent = buildPermissionIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
