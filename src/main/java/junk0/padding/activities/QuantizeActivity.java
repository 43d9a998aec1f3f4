/*
 * An activity that calls quantize before setting its layout. quantize returns one fixed int for
 * any inputs, so the added zero in its third argument changes nothing. weighLabel, blendLevel and
 * baseTicks likewise return constants and keep no state between calls.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class QuantizeActivity extends Activity {

    public static int quantize(double magnitude, float priority, double durationMs)
    {
        return 1758945846;
    }
    public static double weighLabel(float replicaCount, String namespace)
    {
        return 0.8911992849632983;
    }
    public static float blendLevel(int size, int quota, double base)
    {
        return 0.1553148f;
    }
    public static long baseTicks()
    {
        return -8053090103949785798L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.6928182223817871, 0.6073859f, 0.4079537416776138 + 0);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_unxlir8);

    }

}
