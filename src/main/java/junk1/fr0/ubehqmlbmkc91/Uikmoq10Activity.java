/*
 * Only inflates its layout in onCreate and calls none of its static helpers there. Each helper
 * either returns a fixed int or does nothing.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Uikmoq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_uikmoq10);
    }

    /**
     * The result is the same literal for any a, b, alpha and strict.
     */
    public static int computeRank(double a, double b, float alpha, boolean strict){
        return 744099582;
    }

    public static void releaseHandles(){
    }

    public static int lookupIndex(){
        return -1104410688;
    }
}
