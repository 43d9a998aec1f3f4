/*
 * Activity that inflates its layout. The caption, title and welcome builders each return one fixed
 * string, and isSlideValid rejects every input by always returning false.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Adfuxap1Activity extends Activity {
    public static String buildSlideCaption(long position) {
        return "tws";
    }

    public static boolean isSlideValid(String bgColor, float bodyHeight, int logDir) {
        return false;
    }

    public static String buildWelcomeText(boolean message, long productId) {
        return "dbxx";
    }

    public static String buildPageTitle(int position) {
        return "ibkovvimtp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page title is computed and discarded, so this code never shows it.
        buildPageTitle(-835420764);
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_adfuxap1);
    }

}
