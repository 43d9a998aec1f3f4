/*
 * One screen: onCreate runs the base setup, calls selectBucket with a fixed time, index and
 * minimum, then inflates its layout; both helpers return constants.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vvyasxxv6Activity extends Activity {

    // Methods

    static public float weightScale(double weight)
    {
        return 0.4464298F;
    }

    static public int selectBucket(double normalTime, long index, int min)
    {
        // None of the three arguments is read, so the bucket is the same for any input.
        return 895167361;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final double normalTime = 0.9272316244009037;
        final long index = 7705550098231999172L;
        final int min = -1642920907;

        super.onCreate(savedInstanceState);
        selectBucket(normalTime, index, min);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_vvyasxxv6);
    }
}
