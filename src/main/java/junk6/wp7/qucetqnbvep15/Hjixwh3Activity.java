/*
 * Android screen that calls adjustIndex before inflating its layout in onCreate. adjustIndex and
 * estimateRate each return one constant regardless of the arguments, so no value flows between
 * them.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hjixwh3Activity extends Activity {
    public static double estimateRate(int score, long enabled, boolean timestamp, boolean active) {
        return 0.5218842925337109;
    }

    public static int adjustIndex(float index, int total) {
        return 873600986;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustIndex(0.83948624f, 962787451);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_hjixwh3);
    }
}
