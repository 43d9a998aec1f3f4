/*
 * Inflates a fixed layout on creation without calling any helper. The three static helpers return
 * literals.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nqnwk2Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_nqnwk2);
    }

    /**
     * Gives a negative long whatever buffer and limit are passed.
     */
    public static long stepCount(long buffer, int limit) {
        return -9036610171026677935L;
    }

    public static long seedValue() {
        return 2739378513733446159L;
    }

    public static double unitScale() {
        return 0.5653137886250507;
    }
}
