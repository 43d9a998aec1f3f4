/*
 * Activity that calls storeRecord and then inflates its layout. storeRecord has an empty body, and
 * the other four helpers return constants without reading their parameters.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jgjshl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // No record is stored, so the call has no effect.
        Jgjshl4Activity.storeRecord("thysacwt", -2956967406343749346L);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_jgjshl4);
    }
    
    /**
     * Empty body, so devTag may be null.
     */
    public static void storeRecord(String devTag, long title){
}

/**
 * Returns a fixed int for any of the four arguments.
 */
public static int trimValue(long reject1, double rejecrt2, float reject3, int reject4){
    return -1300748895;
}

/**
 * Returns the same double for every value1 and value2.
 */
public static double ratioFor(long value1, String value2){
    return 0.3347079194857968;
}

/**
 * Returns a fixed double.
 */
public static double defaultScale(){
    return 0.025694177493811532;
}

/**
 * The result is independent of idOrHash and amount.
 */
public static float blendLevels(float idOrHash, double amount){
    return 0.5525977f;
}

}
