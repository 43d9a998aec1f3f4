/*
 * An activity that inflates a fixed layout on creation after calling isRunning; every static
 * helper returns a constant and reads none of its arguments.
 */
package junk5.ks7.hrxrjnvjkvcq88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ypnfgogo4Activity extends Activity{
    
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// Always true and unused, so the layout is set unconditionally.
isRunning();

        setContentView(R.layout.junk5_ks7_hrxrjnvjkvcq88_activity_ypnfgogo4);
        
    }	
     
    static public  boolean isRunning() {
    return true;
}
     
     
static public  boolean checkAccess(long hour, boolean flag, String tag, int code) {
    return true;
}


static public  double computeLatency(long offset, int speed, long timeDelta) {
    return 0.7231297462099545;
}


public static  String buildSummary(boolean ignite, long energy) {
    return "xkqrea";
}
   
}
