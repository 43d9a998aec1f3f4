/*
 * Activity that, on creation, calls a static method returning a fixed float with four constants
 * and then inflates its layout resource.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Padding0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android throws if an activity's onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        fixedFloat(1738641004, -7059673403975524846L, 164314104, 0.6666132f);
        setContentView(R.layout.junk0_wqki9_mbpvrtkkstpgc114_activity_kyghvrqdj0);
    }

    /**
     * Returns one float constant; none of the four arguments is read.
     */
    public static float fixedFloat(int intValue, long longValue, int otherIntValue, float floatValue) {
        return 0.40050524f;
    }
}
