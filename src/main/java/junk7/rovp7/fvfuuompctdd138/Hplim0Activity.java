/*
 * Activity that only inflates its layout. sampleRate returns one fixed double regardless of the
 * rates or byte count passed in.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hplim0Activity extends Activity {

    public static double sampleRate(double baseRate, double minimumRate, long totalBytes, double fallbackRate) {
        return 0.12200732106005563;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_hplim0);
    }
}
