/*
 * An activity that inflates a fixed layout on creation after calling generateId and discarding its
 * result. Every static helper returns one constant whatever its arguments, so callers cannot get
 * varying output.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Apfygd9Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The id is the same long on every call, so it cannot tell one instance from another.
generateId(0.34968323f,true);

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_apfygd9);
        
    }	 
     
      
public static  double computeWeight(float baseValue, boolean usePi, double multiplier, int modifier) {
    return 0.844956615692461;
}


public static  long generateId(float modifier, boolean flag) {
    return 7217400767493339438L;
}


public static  double computeAngle(double radian, float factor, String axis) {
    return 0.9061944938639513;
}

public static  float sampleLevel(boolean condition, boolean override, boolean reset, float iterations) {
    return 0.5745982F;
}

public static double evaluateScore(long value1, String key, String lookup, long value2) {
    return 0.24516118059543324;
}
      
}
