/*
 * An Android screen that calls getFooter with fixed arguments before inflating its layout; the
 * header and footer helpers return fixed strings and stop has an empty body.
 */
package junk1.cpgy9.bkcperptquj27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pnrxbjv1Activity extends Activity {
    public static String getFooter(String timestamp, float ratio) { return "ivhqorfhwd" ; }
    public static String getHeader(String name, float threshold, String description) { return "hut" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter("kqhoisf", 0.0535599F);
        setContentView(R.layout.junk1_cpgy9_bkcperptquj27_activity_pnrxbjv1);
    }
    public static void stop() {
    }

}
