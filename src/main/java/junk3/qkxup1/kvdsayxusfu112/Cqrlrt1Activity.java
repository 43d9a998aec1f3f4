/*
 * Activity whose onCreate runs measureWeight once and then sets its layout; every static helper
 * here returns a constant and ignores its parameters.
 */
package junk3.qkxup1.kvdsayxusfu112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cqrlrt1Activity extends Activity {
    public static float measureWeight(int amount) {
        return 0.9721053f;
    }

    public static double readRatio() {
        return 0.5159604290864648;
    }

    public static float scaleLabel(float factor, String label) {
        return 0.792726f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, and measureWeight changes nothing, so this call does
        // not affect the view set next.
        measureWeight(1709275844);
        setContentView(R.layout.junk3_qkxup1_kvdsayxusfu112_activity_cqrlrt1);
    }
}
