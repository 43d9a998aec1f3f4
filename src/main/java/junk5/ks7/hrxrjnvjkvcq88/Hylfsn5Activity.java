/*
 * An activity that inflates a fixed layout on creation; its static helpers ignore their arguments
 * and return constants.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hylfsn5Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  // Yields the same negative long for any modifier, and the result is not kept.
  computeDeadline(  -2464324154142616044L);

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_hylfsn5);
        
    }	 
     
 public static boolean isReachable(double factor, long threshold, long offset) {
    return true;
}

public static double measureLoad() {
	    return 0.544414984648656;
	}
     
 public static long computeDeadline(long modifier) {
    return -7117834973329588554L;
}
   
}
