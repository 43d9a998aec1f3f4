/*
 * Activity that calls computeDelay before setting its layout. Its five static helpers return fixed
 * values and read none of their parameters, so no call depends on another.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bqaxbpduh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The returned delay is not used, and no waiting happens.
        Bqaxbpduh8Activity.computeDelay(0.8743803882602379, false, -845440377, -1567524900);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_bqaxbpduh8);
    }
    
    /**
     * Returns one negative long for any baseDelay, flag, userId or jitter, so no delay is computed
     * from them.
     */
    public static long computeDelay(double baseDelay, boolean flag, int userId, int jitter){
   return -599339263199210212L;
    }

/**
 * Returns a fixed negative int.
 */
public static int maxRetries(){
    return -2104836810;
}

/**
 * Returns the same string for any accept and reject, null included.
 */
public static String formatLabel(int accept, String reject){
    return "rdbtk";
}

/**
 * Returns true for every float, NaN included.
 */
public static boolean isValid(float value){
	return true;
}

/**
 * Returns a constant float regardless of the arguments.
 */
public static float mapScore(int accept, long reject, float decline){
    return 0.69538796f;
}

}
