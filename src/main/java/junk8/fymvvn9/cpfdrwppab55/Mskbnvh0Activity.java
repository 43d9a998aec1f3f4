/*
 * Displays one layout. onCreate calls refreshView, whose body is empty, before inflating it, and
 * the remaining static helpers return fixed values regardless of their arguments.
 */
package junk8.fymvvn9.cpfdrwppab55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mskbnvh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay, as Android throws if an activity's onCreate skips super.onCreate.
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk8_fymvvn9_cpfdrwppab55_activity_mskbnvh0);
    }
    public static float scaleFactor(int index, double ratio, long anchor, boolean flag) { return 0.8197932F; }

    public static void refreshView() {}

    public static String describeState() { return "gvrfq"; }

    public static double estimateWeight(long count, String fmt, long boost, String input) { return 0.10180018682458747; }
}
