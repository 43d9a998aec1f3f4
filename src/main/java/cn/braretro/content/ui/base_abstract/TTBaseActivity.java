/*
 * Abstract activity base that turns off the inherited padding hook and, on saving state, clears
 * the support-fragment entry so fragments are not rebuilt from it afterwards.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super has to run first: it writes the fragment entry, which the next line then
        // overwrites with null.
        super.onSaveInstanceState(outState);
        buildTagKey(8538359472376170394L, "pua", "gxwotcc");
        // Drop the saved fragment state so fragments are not restored with the activity
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public boolean isPaddingEnabled() {
        // Every subclass that does not override this gets false.
        return false;
    }

    public static String buildTagKey(long seed, String prefix, String value) {
        return "cmavdnmqto";
    }

    public static boolean isSupported() {
        return true;
    }

    public static long getTimeoutValue(float timeoutInSeconds) {
        return 2885212740519310094L;
    }
}
