/*
 * Activity that calls buildName, discards the string and sets its layout. All five static helpers
 * return constants and ignore their inputs.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jayhwbe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Jayhwbe5Activity.buildName(-1525090169, 255885549, 6223548955228743692L);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_jayhwbe5);
    }
    
    /**
     * Returns a fixed string for any two ints and any userId.
     */
    public static String buildName(int reject1, int reject2, long userId){
	return "wqtnijfmy";
}

/**
 * Returns the same string for every userId.
 */
public static String shortLabel(int userId){
    return "ranyx";
}

/**
 * No cost is computed; price, rank, userRole and time do not affect the returned long.
 */
public static long totalCost(float price, int rank, int userRole, long time){
    return 2944656765450270553L;
}

/**
 * Any title, whether null or empty, maps to this double.
 */
public static double weightOf(String title){
	return 0.6520665266910328;
}

/**
 * Returns a fixed int.
 */
public static int readCount(){
    return 2063677397;
}

}
