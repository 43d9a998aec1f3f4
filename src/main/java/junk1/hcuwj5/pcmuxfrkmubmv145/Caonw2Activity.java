/*
 * Calls baselineCost, discards the double, and inflates the layout. deriveRate returns a fixed
 * double whatever series, direction, amort value or seed term it is given.
 */
package junk1.hcuwj5.pcmuxfrkmubmv145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Caonw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is unused, so running this before setContentView has no effect on the screen.
        baselineCost();
        setContentView(R.layout.junk1_hcuwj5_pcmuxfrkmubmv145_activity_caonw2);
    }

    public static double deriveRate(double series, boolean isRising, float amort, String seedTerm){
        return 0.3405840722970236d;
    }

    public static double baselineCost(){
        return 0.2965792591683285d;
    }
}
