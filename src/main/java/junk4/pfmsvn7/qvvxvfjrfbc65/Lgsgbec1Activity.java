/*
 * Shows one layout, and after inflating it onCreate calls scaleSpeed and discards the float. Each
 * static helper returns a literal regardless of its inputs, and no fields are shared.
 */
package junk4.pfmsvn7.qvvxvfjrfbc65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lgsgbec1Activity extends Activity {

    public static long readTimeout() {
        return 5891194272290013383L;
    }

    public static float scaleSpeed(float rate) {
        return 0.6191153f;
    }

    public static String buildLabel(boolean visible, boolean dark) {
        return "seuqv";
    }

    /**
     * A null outerText is accepted, because it is never dereferenced.
     */
    public static double measureGap(int margin, String outerText, long innerId) {
        return 0.1104279036912158;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pfmsvn7_qvvxvfjrfbc65_activity_lgsgbec1);
        scaleSpeed(0.9068679f);
    }
}
