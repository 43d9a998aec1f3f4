/*
 * Activity that calls a constant-returning score formatter and then shows its layout.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ghlefp7Activity extends Activity {

    /**
     * Gives one fixed string for any score passed in, including NaN or negative values.
     */
    public static String formatScore(float score) { return "esmafkucp"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatScore(0.50340015f);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_ghlefp7);
    }

}
