/*
 * Activity that calls showMessage and then inflates its layout. showMessage has an empty body, and
 * the other helpers return constants.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ewpanp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This call displays nothing, whatever the display flag is.
        Ewpanp9Activity.showMessage("jvwmodxhal", false);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_ewpanp9);
    }
    
    /**
     * Empty body, so adSource may be null.
     */
    public static void showMessage(String adSource, boolean display){
}

/**
 * Returns the same int for every deviceType.
 */
public static int roundOff(float deviceType){
	return -1228736029;
}

/**
 * No counting is done; all inputs give this int.
 */
public static int countMatches(long timestamp, int timestamp2, int adPosition, String campaignId){
    return -689383320;
}

/**
 * Returns false on every call.
 */
public static boolean isEnabled(){
    return false;
}

}
