/*
 * An activity that inflates a fixed layout on creation; each static helper returns a constant and
 * ignores its parameters.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vytyfcld0Activity extends Activity{
    
    
     @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
 // The radius is computed before the layout is set but dropped, so it sizes nothing.
 computeRadius (9045911279403516091L);
        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_vytyfcld0);
        
    }	
     
     public static  float computeSpeed(String code, boolean negate, int index) {
	    return 0.37385374F;
	}

	public static  float computeRadius(long id) {
	    return 0.40938127F;
	}

	public static  float computeGain(boolean isHigh) {
	    return 0.6954395F;
	}
	
/**
 * Returns false for any timestamp, date, grace value or recurrence flag.
 */
public static  boolean isOverdue(long timestamp, int date, float grace, boolean isRecur) {
	    return false;
	}     
      
}
