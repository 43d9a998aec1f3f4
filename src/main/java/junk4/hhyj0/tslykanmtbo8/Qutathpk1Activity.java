/*
 * Activity that calls computeShare and then inflates its layout. Its four static helpers return
 * constants and ignore every parameter.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Qutathpk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Qutathpk1Activity.computeShare("waga", -702121363, 0.39559069810553205, -349476273);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_qutathpk1);
    }
    
    /**
     * No share is computed; any name, birthday, price or exposureCount gives this double.
     */
    public static double computeShare(String name, int birthday, double price, int exposureCount){
    return 0.20204120715360707;
}

/**
 * Returns the same string for every input, null strings included.
 */
public static String mergeNames(boolean newActivity, String ctaText, String blogId){
    return "kyeyguof";
}

/**
 * Returns a fixed string regardless of value1 and value2.
 */
public static String formatPair(float value1, float value2){
    return "dpq";
}

/**
 * Returns one float whatever the four arguments are.
 */
public static float sampleRate(float revenue, double bonusStart, String adId, int exposureCount){
    return 0.3438847f;
}

}
