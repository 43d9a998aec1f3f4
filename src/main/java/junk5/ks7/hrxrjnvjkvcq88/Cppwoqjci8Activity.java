/*
 * An activity that sets a fixed layout and then calls isExpired; the helpers return constants and
 * ignore any arguments.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cppwoqjci8Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_cppwoqjci8);
        // Runs after setContentView; isExpired always returns false and its result is unused.
        isExpired(0.97154874f);
        
    }	
	public static boolean isCondition() {
	    return true;
	}
	
	public static boolean isExpired(float ratio) {
	    return false;
	}

	public static  boolean isPaused() {
		return false;		
	}
	
	public static  String buildTag(long seed, long factor) {
	    return "hrh";
	}

}
