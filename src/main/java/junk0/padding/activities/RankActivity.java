/*
 * An activity that shows its layout and then calls computeRank, which returns the same double for
 * any key, seed, suffix or weight, including null strings.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RankActivity extends Activity {

    public static double computeRank(String key, long seed, String suffix, float weight)
    {
        return 0.07581399852555393;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_hopdmhiv6);
        computeRank("aunk", 3734211414214023601L, "uyo", 0.93589044f);

    }

}
