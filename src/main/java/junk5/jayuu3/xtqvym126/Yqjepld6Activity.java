/*
 * An activity that only calls super.onCreate and sets a fixed layout; the static helpers return
 * constants, and none of them is called here.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yqjepld6Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_yqjepld6);
        
    }	 
     
    public static int countItems(boolean flag, double riskFactor) {
        return -1923229636;
    }         
    
    
        
    /**
     * Always true, with no state checked.
     */
    public static boolean isReady() {
        return true;
    }    
  
    public static boolean checkLimit(float limit) {
        return true;
    }    
}
