/*
 * Android screen that calls one static long helper before inflating its layout and ignores the
 * value it returns. None of the static helpers reads its arguments or any shared state, so each
 * returns the same constant on every call.
 */
package junk5.mwgoy9.jvhqd130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nnktkwqf3Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        rescaleTicks(6592601008151391291L);
        setContentView(R.layout.junk5_mwgoy9_jvhqd130_activity_nnktkwqf3);
    }

    /**
     * Gives the same value for every combination of inputs, including a null label, since the
     * label is never dereferenced.
     */
    public static long deriveSeed(float normalizer, long ceiling, int flag, String targetLabel) {
        return -7722144201865668315L;
    }

    public static long rescaleTicks(long target) {
        return 2305216571853020258L;
    }

    public static double pickWeight(float ratio, String targetLabel) {
        return 0.5191352151724992;
    }

    public static long computeOffset(float normalizer, long ceiling, int flag) {
        return 6562200262411504572L;
    }
}
