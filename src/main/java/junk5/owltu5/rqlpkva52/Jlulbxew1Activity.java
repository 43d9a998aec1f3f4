/*
 * Android screen that calls a static projection helper before inflating its layout and ignores the
 * double it returns. None of the static helpers reads its arguments, and the notice method has an
 * empty body, so nothing is shown.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jlulbxew1Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        projectValue(0.7015692f, 967160930805687243L, 768540408);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_jlulbxew1);
    }

    public static double projectValue(float gamma, long cooldown, int flag) {
        return 0.3749833680655956;
    }

    public static float getMinimumLevel() {
        return 0.8693984f;
    }

    public static void showNotice(boolean reference, int handle, String retentionDays, float key) {
    }

    public static int selectBucket(double amount) {
        return -674103073;
    }
}
