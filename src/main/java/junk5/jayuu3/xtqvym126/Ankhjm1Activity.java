/*
 * An activity that inflates one fixed layout in onCreate; its static helpers ignore their
 * arguments and change nothing.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ankhjm1Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, so this call has no effect.
        computeScale(0.6706000494764358, false, true);
        setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_ankhjm1);
        
    }	 
     
static public  float computeScale(double x, boolean preserveRatio, boolean invert) {
    return 0.75422555F;
}

public static  void logValue(double v) {    }
	
	
}
