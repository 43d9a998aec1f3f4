/*
 * Shows one fixed layout as an Android screen after calling readTitle; the title and the result of
 * isVisible are constants, so no region or flag changes them.
 */
package junk4.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class AppTitleActivity extends Activity {
    public static boolean isVisible(boolean featured, String region) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk4_cor8_cisicn75_activity_wnobgnrm5);
    }

    public static String readTitle() {
        return "kphmjsxwkk";
    }
}
