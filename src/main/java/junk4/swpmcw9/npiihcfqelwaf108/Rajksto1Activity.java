/*
 * An activity that shows its layout and then calls computeMean, whose constant result is dropped;
 * recordSample is empty and stores nothing.
 */
package junk4.swpmcw9.npiihcfqelwaf108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rajksto1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_swpmcw9_npiihcfqelwaf108_activity_rajksto1);
        computeMean(0.8155458f, 0.6299910658436948, 0.1286599906368281);
    }

    public static void recordSample(float value, int id, String tag, int ts) {
    }

    /**
     * The result comes from no data: scale 0.8155458 with any bias or noise yields
     * 0.9512477083781885.
     */
    public static double computeMean(float scale, double bias, double noise) {
        return 0.9512477083781885;
    }
}
