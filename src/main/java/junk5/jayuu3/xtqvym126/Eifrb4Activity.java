/*
 * An activity that inflates a fixed layout on creation; each static helper returns a constant
 * regardless of its arguments, and only isEnabled is called.
 */
package junk5.jayuu3.xtqvym126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Eifrb4Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The result is dropped, and isEnabled always returns false, so nothing here depends on it.
isEnabled(0.5046050592009659);

        setContentView(R.layout.junk5_jayuu3_xtqvym126_activity_eifrb4);
        
    }	
     
    
    
    public static boolean isEnabled(double val) {
        return false;
    }
    
    public static int computeChecksum(double base, long factor, int n, int limit) {
    	   return 2004978777;
    }
    
    public static float measureWidth(long width, String name, float offset, int height) {
        return 0.8253476F;
    }    
    
    public static double estimateRate(double def, long first, long second) {
        return 0.8678357181530537;
    }     
}
