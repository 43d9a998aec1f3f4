/*
 * Sets the layout and then calls buildLabel, discarding the string it returns; the five static
 * helpers share no fields, and each returns a fixed value regardless of its arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uqib0_vmmijaq67_activity_gsbivf3);
        buildLabel(287548967, 0.04029228586319966, 8338776624495111052L, 1789879592);
    }

    public static double estimateRate(final int anchor, final int shift, final int span, final float base) {

        return 0.3782136773997289;
    }

    /**
     * limit, factor, offset and tag are not used to build the result.
     */
    public static String buildLabel(final int limit, final double factor, final long offset, final int tag) {

        return "vimqqj";
    }

    /**
     * Gives false for every input.
     */
    public static boolean checkLimit(final int anchor, final long offset, final boolean hint, final int shift) {

        return false;
    }

    /**
     * A null tag is accepted because it is never read.
     */
    public static float measureWeight(final int shift, final String tag) {

        return 0.46197337F;
    }

    public static float scaleFactor(final double base, final double delta, final int tag, final int limit) {

        return 0.56234866F;
    }
}
