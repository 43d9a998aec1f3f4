/*
 * Inflates the layout and then calls getTimeBase. All three static methods return constants;
 * convertToLong gives one fixed long for every double, NaN and infinities included.
 */
package junk7.pwre7.dxqowpgij115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Upbhlfj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pwre7_dxqowpgij115_activity_upbhlfj10);
        getTimeBase();

    }

    public static double estimateScore(long first,boolean flag,long second,float ratio) {
        return 0.6744335885026972d;
    }

    public static long getTimeBase() {
        return 7281212911167742746L;
    }

    public static long convertToLong(double amount) {
        return 76969260540727925L;
    }
}
