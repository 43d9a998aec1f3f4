/*
 * An activity that calls clampLevel before setting its layout. clampLevel returns the same double
 * for any ceiling, including negative or NaN input. The other helpers likewise return constants
 * and share no state.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LevelClampActivity extends Activity {

    public static double weightFor(int source, String summary, double attempt)
    {
        return 0.34402763417654514;
    }
    public static double clampLevel(double ceiling)
    {
        return 0.783286442600261;
    }
    public static long toggleTimeout(boolean snapshot)
    {
        return -3641003354827949074L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(0.13912140901021153);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_dodmn4);

    }

}
