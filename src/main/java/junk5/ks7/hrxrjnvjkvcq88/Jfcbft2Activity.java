/*
 * An activity that inflates a fixed layout on creation after calling nextToken; logMessage and
 * flushBuffer are empty, and the other helpers return constants.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jfcbft2Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 		// The token is discarded, and every call returns the same value.
 		nextToken();
	

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_jfcbft2);
        
    }	
     
    public static void logMessage(String prefix, boolean x) {}

    public static void flushBuffer() {}

          public static  long nextToken() {
        return -6680042736607535515L;
    }
    
static public  long computeBalance(String income, String expenses, long utility, double modifier) {
    return 5962104484380546953L;
}
   
}
