/*
 * Activity that, on creation, calls getTokenId and then shows its own layout; every static method
 * here returns a fixed constant whatever its arguments are.
 */
package junk1.ao4.biacokw94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Edlvoah1Activity extends Activity {
    public static long hashFromScale(double a) {
        return -4971959795801867673L;
    }
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The returned id is discarded, and it is the same value on every call.
getTokenId();
setContentView(R.layout.junk1_ao4_biacokw94_activity_edlvoah1);
}

public static long getTokenId() {
        return -8569503566443430450L;
    }

    public static float blendWeight(boolean enabled, float a, float b) {
        return 0.13022614F;
    }

}
