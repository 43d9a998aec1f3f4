/*
 * Activity that calls labelFor, ignores the returned string and inflates its layout. Both static
 * helpers return constants.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pkdqkpjgu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Pkdqkpjgu2Activity.labelFor(-703850990, 0.9527801119743904);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_pkdqkpjgu2);
    }
    
    /**
     * Returns the same long for any value1 and value2.
     */
    public static long deriveTime(double value1, float value2){
    return -304206174157797879L;
}

/**
 * Returns a fixed string whatever revenue and bidFloor are.
 */
public static String labelFor(int revenue, double bidFloor){
    return "qusteb";
}

}
