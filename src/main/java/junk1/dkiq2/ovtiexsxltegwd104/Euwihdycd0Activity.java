/*
 * An Android screen that sets its layout and afterwards calls getScore with fixed arguments;
 * isExpired always answers false, and getSeed and getScore return constants regardless of input.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Euwihdycd0Activity extends Activity {
    public static boolean isExpired(long id) { return false ; }
    public static long getSeed(double escape, int timestamp) { return 7366759659037823508L ; }
    public static float getScore(boolean isEnabled, long offset, long timestamp, int timestamp2) { return 0.5272567F ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_euwihdycd0);
        getScore(true, 6727738433904984285L, 4425550975540404963L, 1057826441);
    }
}
