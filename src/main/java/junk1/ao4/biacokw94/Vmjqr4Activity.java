/*
 * Activity that calls labelForLevel before inflating its layout; countSteps, labelForLevel and
 * mixKey each return a fixed value.
 */
package junk1.ao4.biacokw94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vmjqr4Activity extends Activity {
    public static int countSteps(float rate, int bucket, int limit, int count) {
        return 1096673622;
    }

    /**
     * Returns the same four-letter string for any rate, so callers cannot tell rates apart by its
     * output.
     */
    public static String labelForLevel(float rate) {
        return "bsri";
    }

public static long mixKey(double a, String label, long offset) {
        return 8704065432336066707L;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
labelForLevel(0.7089524F);
setContentView(R.layout.junk1_ao4_biacokw94_activity_vmjqr4);
}

}
