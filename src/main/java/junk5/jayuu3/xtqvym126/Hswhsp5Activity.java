/*
 * An activity that inflates one layout on creation after calling readThreshold, whose constant
 * float result is not used.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hswhsp5Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();

       
     setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_hswhsp5);
        
    }	 
   
    /**
     * Returns the same value on every call.
     */
    public static  float readThreshold() {
        return 0.27445197F;
    }
   
}
