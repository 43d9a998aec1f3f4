/*
 * An Android activity that calls trackEvent with fixed arguments before inflating its layout; its
 * five static helpers keep no state, and none reads its parameters.
 */
package junk8.sysgiv9.egnaxtvnep32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yonfdymum7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    
        trackEvent(6367547656385809625l, 541101421, 627038274, 0.22142128574822606);
        setContentView(R.layout.junk8_sysgiv9_egnaxtvnep32_activity_yonfdymum7);
}

    public static double gainRatio(boolean enabled, long duration) {
        return 0.19981901696400606;
    }

    public static void trackEvent(long timestamp, int type, int count, double value) {
    }

    /**
     * Returns true for any token, scope and expiry, a null token or a past expiry included.
     */
    public static boolean checkToken(double value, String token, long expiry, String scope) {
        return true;
    }

    public static boolean isBounded(int value, int limit) {
        return true;
    }

    public static float ceilingValue() {
        return 0.7166844f;
    }

}
