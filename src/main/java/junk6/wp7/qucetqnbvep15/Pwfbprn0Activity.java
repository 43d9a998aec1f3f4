/*
 * Android screen that calls verifyPass and then inflates its layout in onCreate. Its four static
 * helpers keep no state and take nothing from their arguments: verifyPass always returns true,
 * checkQuota always false, and pickSlot and buildTitle each return a fixed value.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pwfbprn0Activity extends Activity {
    public static int pickSlot(int value) {
        return 1939560195;
    }

    public static boolean checkQuota(double level, long description, boolean active, String title) {
        return false;
    }

    public static boolean verifyPass(String timestamp, boolean id, boolean active, double count) {
        return true;
    }

    public static String buildTitle(long date, boolean active) {
        return "nfyrknpu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPass("wyadrkojak", true, false, 0.9202590579701748);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_pwfbprn0);
    }
}
