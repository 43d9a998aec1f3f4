/*
 * An activity that calls computeIndex, ignoring its result, and then shows its layout.
 */
package junk4.sfav1.vpplxqx89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vsgcxhck0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeIndex(0.40345562f, 0.057229996f);
        setContentView(R.layout.junk4_sfav1_vpplxqx89_activity_vsgcxhck0);
    }

    /**
     * Returns the same negative constant whatever x and y are.
     */
    public static int computeIndex(float x, float y) {
        return -2123719916;
    }
}
