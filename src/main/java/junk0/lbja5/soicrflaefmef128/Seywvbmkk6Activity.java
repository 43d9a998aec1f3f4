/*
 * Builds a screen from one fixed layout after calling computeIndex; the four static helpers keep
 * no shared state, and each either returns a constant or does nothing, so call order does not
 * matter.
 */
package junk0.lbja5.soicrflaefmef128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Seywvbmkk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1036102840,0.3644132f,false,0.674475637019189800000);
        setContentView(R.layout.junk0_lbja5_soicrflaefmef128_activity_seywvbmkk6);
    }

    public static int getLimit(float weightFactor, long threshold) {
        return -909210508;
    }

    /**
     * Nothing is stored, so the min and max arguments may be given in either order without effect.
     */
    public static void updateRange(long minRatio, long maxRatio, double minBound, double maxBound) {
    }

    public static String getLabelText(long version, float offset, boolean active, String category) {
        return "pqybxdvi";
    }

    public static int computeIndex(int baseWeight, float maxLoad, boolean reverse, double friction) {
        return 322931849;
    }

}
