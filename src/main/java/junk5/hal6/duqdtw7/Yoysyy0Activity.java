/*
 * An Android screen that calls getAverage and then inflates its layout; of its helpers, warmUp and
 * logEvent run no statements and the rest return constants.
 */
package junk5.hal6.duqdtw7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yoysyy0Activity extends Activity {

    public static String getTag() {

        return "vnjk";
    }

    public static void warmUp() {

    }

    public static double getLoad() {

        return 0.759421436783693;
    }

    public static double getAverage(long stamp, String text, int code, boolean enabled) {

        return 0.6297495465728326;
    }

    /**
     * Nothing is written anywhere, so no event is recorded.
     */
    public static void logEvent(float ratio, String text, long stamp, String domain) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        // Returns the same double for every input, and the value is dropped before setContentView.
        getAverage(8727629548885137644L, "bimstq", 245464515, true);
        setContentView(R.layout.junk5_hal6_duqdtw7_activity_yoysyy0);
    }
}
