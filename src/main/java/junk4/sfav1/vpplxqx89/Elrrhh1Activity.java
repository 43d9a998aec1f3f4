/*
 * An activity that only shows its layout; its static helpers either do nothing or return fixed
 * values, and none reads state or arguments.
 */
package junk4.sfav1.vpplxqx89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Elrrhh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_sfav1_vpplxqx89_activity_elrrhh1);
    }

    /**
     * The body is empty, so nothing is logged and null tag or body strings are accepted.
     */
    public static void logEvent(String tag, String body, int code, double score) {
    }

    public static long readBaseValue() {
        return -471855018663430143L;
    }

    public static float readRatio() {
        return 0.24160743f;
    }
}
