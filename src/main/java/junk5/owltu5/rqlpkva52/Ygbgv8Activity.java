/*
 * Android screen that inflates its layout and then calls a static blending helper with fixed
 * arguments, discarding its float result, which is the same for any inputs.
 */
package junk5.owltu5.rqlpkva52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ygbgv8Activity extends Activity {

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.junk5_owltu5_rqlpkva52_activity_ygbgv8);
        blendWeights(1159666795, "rnpvyblq", -189683148, true);
    }

    public static float blendWeights(int lat, String domainPart, int lon, boolean hasId) {
        return 0.65699327f;
    }
}
