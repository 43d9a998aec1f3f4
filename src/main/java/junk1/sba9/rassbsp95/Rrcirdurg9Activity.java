/*
 * Passes fixed values to tl during onCreate, then inflates its layout; tl returns the same float
 * for every combination of its four arguments.
 */
package junk1.sba9.rassbsp95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rrcirdurg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tl(false,false,1626625246,0.22848235360934266);
        setContentView(R.layout.junk1_sba9_rassbsp95_activity_rrcirdurg9);
    }

    public static float tl(boolean addSuspect,boolean grTop,int duration,double suspect){
        return 0.22425455f;
    }
}
