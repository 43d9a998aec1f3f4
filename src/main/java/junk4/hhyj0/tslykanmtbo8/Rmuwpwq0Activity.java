/*
 * Activity that calls scoreOf, discards the long and sets its layout. Its four helpers return
 * fixed values without reading their inputs.
 */
package junk4.hhyj0.tslykanmtbo8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rmuwpwq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Rmuwpwq0Activity.scoreOf(-1808397005, 0.07944298563795094);
        setContentView(R.layout.junk4_hhyj0_tslykanmtbo8_activity_rmuwpwq0);
    }
    
    /**
     * Returns the same long for every revenue1 and billionth.
     */
    public static long scoreOf(int revenue1, double billionth){
    return 62302549407161611L;
}

/**
 * The result does not depend on either long or on the flag.
 */
public static double spanLength(long revenue1, boolean v, long revenue4){
    return 0.4885171722732321;
}

/**
 * Returns a fixed int.
 */
public static int pageSize(){
    return 172651093;
}

/**
 * Returns one float for any remains, zero and negative values included.
 */
public static float fillRatio(int remains){
    return 0.8876599f;
}

}
