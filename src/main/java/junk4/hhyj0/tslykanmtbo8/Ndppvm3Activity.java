/*
 * Activity that inflates its layout and then calls scaleWeight, dropping the result. Its five
 * static helpers return constants and never read their parameters.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ndppvm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_ndppvm3);
        
// Placed after setContentView, though the call touches no view or field.
Ndppvm3Activity.scaleWeight(false, 0.8094837f, -4347369701487994002L, -1390988339);
    }
    
    /**
     * Returns a fixed int whatever v and c are.
     */
    public static int countItems(boolean v, float c){
	return 1988039021;
}

/**
 * Returns true for any input, since nothing is checked.
 */
public static boolean isSorted(int desc, int balance, boolean seatType){
	return true;
}

/**
 * Returns one double for every set of arguments.
 */
public static double scaleWeight(boolean ans, float deadline, long identifier, int adId){
		return 0.35686153413808086;
}

/**
 * Returns the same negative int for all inputs.
 */
public static int lookupRate(float value, boolean extra){
    return -558303917;
}

/**
 * No packing happens; the fixed int ignores both arguments.
 */
public static int packValue(long password, int value){
    return 980180291;
}

}
