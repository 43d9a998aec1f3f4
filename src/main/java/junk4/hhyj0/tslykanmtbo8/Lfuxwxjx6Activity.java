/*
 * Activity that calls pickIndex, ignores the int, and then sets its layout. Its helpers either
 * return constants or do nothing.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lfuxwxjx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Lfuxwxjx6Activity.pickIndex(-1433671649, 4907819762140804322L);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_lfuxwxjx6);
    }
    
    /**
     * Returns one negative int whatever value and userBirthday are.
     */
    public static int pickIndex(int value, long userBirthday){
    return -1229872857;
}

/**
 * Returns a fixed double.
 */
public static double noiseFloor(){
    return 0.007293268291410637;
}

/**
 * Empty body, so nothing is reset for any value.
 */
public static void resetCounter(int value){
}

/**
 * Returns false for every value.
 */
public static boolean checkFlag(int value){
    return false;
}

/**
 * Returns the same float for any combination of the three arguments.
 */
public static float estimateSize(int value, boolean value2, double value3){
    return 0.7739129f;
}

}
