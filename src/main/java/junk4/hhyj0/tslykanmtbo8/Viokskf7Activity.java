/*
 * Activity that calls describeState, ignores the string, and inflates its layout. Its three static
 * helpers return constants.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Viokskf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Viokskf7Activity.describeState(false, true);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_viokskf7);
    }
    
    /**
     * Returns one negative int whatever userId and expiredHours are.
     */
    public static int bucketSize(long userId, double expiredHours){
   return -1933241634;
    }

/**
 * Returns the same string for all four combinations of air and bui.
 */
public static String describeState(boolean air, boolean bui){
    return "uyjvivc";
}

/**
 * Returns true for any v, v2 and type.
 */
public static boolean isReady(float v, int v2, boolean type){
   return true;
}

}
