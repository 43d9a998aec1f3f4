/*
 * Screen that calls computeLevel with literals, drops the float and inflates its layout; the other
 * two helpers return a fixed name and false.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mrwcqr9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(1502379822, 1820900309534693937L, 1137412160, "ncoe");
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_mrwcqr9);
    }
    public static String readName() {
        return "ntgc";
    }

    public static boolean isActive(double score, float factor) {
        return false;
    }

    /**
     * Region may be null, since none of the four arguments is read.
     */
    public static float computeLevel(int input, long record, int score, String region) {
        return 0.7726986f;
    }
}
