/*
 * Calls estimateCost, discards its double, and inflates the layout. Both helpers return fixed
 * values.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Psvwvmp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost();
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_psvwvmp4);
    }

    /**
     * size and expand are not read, so scaleFactor(0, false) and scaleFactor(100, true) return the
     * same number.
     */
    public static double scaleFactor(int size, boolean expand){
        return 0.7762157117361027d;
    }

    public static double estimateCost(){
        return 0.7830096967195072d;
    }
}
